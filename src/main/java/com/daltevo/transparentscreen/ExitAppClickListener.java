/*
 * Keeps the list and index given at construction. A click casts that entry to AppInfo, parses its
 * url and opens it with an ACTION_VIEW intent.
 */
package com.daltevo.transparentscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

/**
 * Icon N of the exit dialog: opens entry N's url of the downloaded list.
 */
final class ExitAppClickListener implements View.OnClickListener {
  final Activity activity;
  
  private final List apps;
  
  /**
   * The entry is read from the list only at click time, so it is whatever the list holds at this
   * index then.
   */
  private final int position;
  
  ExitAppClickListener(Activity activity, List apps, int position) {
    this.activity = activity;
    this.apps = apps;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo)this.apps.get(this.position)).getAppUrl())));
  }
}
