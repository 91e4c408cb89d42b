/*
 * Closes MenuLauncherActivity's exit dialog when its cancel button is clicked; the exitDialog
 * field must already hold the dialog.
 */
package com.daltevo.transparentscreen;

import android.view.View;

final class CancelButtonListener implements View.OnClickListener {
  final MenuLauncherActivity activity;
  
  CancelButtonListener(MenuLauncherActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    this.activity.exitDialog.dismiss();
  }
}
