/*
 * Reads exitMode at click time. In exit mode it opens the apps entry's url with ACTION_VIEW;
 * otherwise it starts the Intent from the gameApps entry at the same position.
 */
package com.daltevo.transparentscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HomeAppItemClickListener implements View.OnClickListener {
  final HomeAppGridAdapter adapter;
  
  private final int position;
  
  HomeAppItemClickListener(HomeAppGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    if (MainActivity.exitMode) {
      this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo)this.adapter.activity.apps.get(this.position)).getAppUrl())));
      // Returning here keeps the game launch below from also running.
      return;
    } 
    this.adapter.activity.startActivity(((AppInfo)this.adapter.activity.gameApps.get(this.position)).getIntent());
  }
}
