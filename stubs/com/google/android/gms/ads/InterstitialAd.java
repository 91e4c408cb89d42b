// Stand-in for the ads library, which can't be had here: there is no ad network, so an ad never
// loads (isLoaded() stays false), loadAd reports nothing and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // The library returns true once loadAd has fetched an ad.
        return false;
    }

    public void show() {
    }
}
