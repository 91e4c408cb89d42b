/*
 * Builds an ACTION_VIEW intent carrying only the call log MIME type, with no data uri, and starts
 * it from the stored activity, so the system picks an activity that can show that type.
 */
package com.daltevo.transparentscreen;

import android.app.Activity;
import android.content.Intent;
import android.provider.CallLog;
import android.view.View;

/**
 * Opens the system call log. Used by the call log button of both camera screens.
 */
final class CallLogClickListener implements View.OnClickListener {
  final Activity activity;
  
  CallLogClickListener(Activity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setType(CallLog.Calls.CONTENT_TYPE);
    this.activity.startActivity(intent);
  }
}
