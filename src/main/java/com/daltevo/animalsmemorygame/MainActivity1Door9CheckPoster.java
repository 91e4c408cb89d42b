/*
 * Bridges the ninth card's second pick to the match check: run, called on the UI thread by the
 * click listener, posts a MainActivity1Door9MatchCheck that reaches the activity through
 * clickListener.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

// Schedules the match-check after a short delay
final class MainActivity1Door9CheckPoster implements Runnable {

    final MainActivity1Door9ClickListener clickListener;

    MainActivity1Door9CheckPoster(MainActivity1Door9ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // The Handler uses this thread's looper. The 300 ms delay keeps both cards shown before
        // the result.
        new Handler().postDelayed(new MainActivity1Door9MatchCheck(this), 300L);
    }
}
