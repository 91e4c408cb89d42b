/*
 * When the ad is closed, loads the next interstitial and rebuilds the menu screen; initviews runs
 * after setContentView so it binds the new layout's views.
 */
package com.daltevo.transparentscreen;

import com.daltevo.transparentscreen.AdListener;

final class AdClosedListener extends AdListener {
  final MenuLauncherActivity activity;
  
  AdClosedListener(MenuLauncherActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onAdClosed() {
    this.activity.loadInterstitialAd();
    this.activity.setContentView(R.layout.menu_launcher);
    this.activity.initviews();
  }
}
