package com.daltevo.transparentscreen;

/**
 * This package's base for its interstitial ad listeners.
 */
public abstract class AdListener extends com.google.android.gms.ads.AdListener {
}
