// Stand-in for the analytics library, which can't be had here: a tracker that records nothing.
package com.google.android.gms.analytics;

/**
 * Lacks the library's send and set methods.
 */
public final class Tracker {

    Tracker() {
    }
}
