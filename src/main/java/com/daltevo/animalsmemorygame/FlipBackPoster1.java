package com.daltevo.animalsmemorygame;

import android.os.Handler;

/**
 * Defers the match check for card 8 as second pick.
 */
final class FlipBackPoster1 implements Runnable {
    FlipBackPoster1(Activity1CardClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void run() {
        // The 300 ms wait lets the fade start before the check runs.
        new Handler().postDelayed(new DelayedMatchCheckTask(this), 300L);
    }

    final Activity1CardClickListener clickHandler;
}
