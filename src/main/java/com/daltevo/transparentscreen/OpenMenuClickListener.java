/*
 * Click handler that starts MenuLauncherActivity from MainActivity with an explicit intent;
 * MainActivity is not finished here.
 */
package com.daltevo.transparentscreen;

import android.content.Intent;
import android.view.View;

final class OpenMenuClickListener implements View.OnClickListener {
  final MainActivity activity;
  
  OpenMenuClickListener(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(this.activity, MenuLauncherActivity.class);
    this.activity.startActivity(intent);
  }
}
