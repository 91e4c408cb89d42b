package com.daltevo.transparentscreen;

import android.view.View;

final class DismissListener implements View.OnClickListener {
  final MenuLauncherActivity activity;
  
  DismissListener(MenuLauncherActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    this.activity.exitDialog.dismiss();
  }
}
