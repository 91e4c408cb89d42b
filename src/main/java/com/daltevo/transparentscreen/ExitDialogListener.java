/*
 * Dialog button handler that finishes MainActivity whichever button index it receives.
 */
package com.daltevo.transparentscreen;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
  final MainActivity activity;
  
  ExitDialogListener(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.activity.finish();
  }
}
