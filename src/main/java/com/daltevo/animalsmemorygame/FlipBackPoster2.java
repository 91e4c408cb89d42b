package com.daltevo.animalsmemorygame;

import android.os.Handler;

/**
 * Defers the match check for slot 8 as second pick.
 */
final class FlipBackPoster2 implements Runnable {
    FlipBackPoster2(Activity2CardClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void run() {
        // The 300 ms wait lets the fade start before the check runs.
        new Handler().postDelayed(new MatchCheckRunnable(this), 300L);
    }

    final Activity2CardClickListener clickHandler;
}
