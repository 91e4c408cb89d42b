/*
 * Ad listener for MainActivity's interstitial: shows the ad as soon as loading finishes, after
 * checking isLoaded, and does nothing when loading fails.
 */
package com.daltevo.transparentscreen;

import com.daltevo.transparentscreen.AdListener;

final class InterstitialLoadListener extends AdListener {
  final MainActivity activity;
  
  InterstitialLoadListener(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onAdFailedToLoad(int errorCode) {}
  
  @Override
  public final void onAdLoaded() {
    if (this.activity.interstitialAd.isLoaded())
      this.activity.interstitialAd.show(); 
  }
}
