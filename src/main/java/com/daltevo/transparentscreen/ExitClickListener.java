/*
 * Click handler that dismisses MainActivity's exit dialog first and then finishes the activity.
 */
package com.daltevo.transparentscreen;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
  final MainActivity activity;
  
  ExitClickListener(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    this.activity.exitDialog.dismiss();
    this.activity.finish();
  }
}
