/*
 * Click handler that only dismisses MainActivity's exit dialog, leaving the activity running.
 */
package com.daltevo.transparentscreen;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
  final MainActivity activity;
  
  DismissDialogClickListener(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    this.activity.exitDialog.dismiss();
  }
}
