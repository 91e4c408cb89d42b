/*
 * Queries the connectivity service again on each call, so the answer reflects the network at that
 * moment.
 */
package com.daltevo.transparentscreen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected active network.
 */
public final class ConnectionDetector {
  private final Context context;
  
  public ConnectionDetector(Context context) {
    this.context = context;
  }
  
  public final boolean isConnectingToInternet() {
    ConnectivityManager manager = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager.getActiveNetworkInfo();
    // With no active network the manager returns null, which counts as not connected.
    return info != null && info.isConnected();
  }
}
