/*
 * Connects card 8's second-pick tap to its match check by posting MainActivity1Door8MatchCheck
 * with a 300 ms delay on a Handler for the current thread.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

/**
 * Defers the match check for card 8 as second pick.
 */
final class MainActivity1Door8CheckPoster implements Runnable {
    MainActivity1Door8CheckPoster(MainActivity1Door8ClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void run() {
        // The 300 ms wait lets the fade start before the check runs.
        new Handler().postDelayed(new MainActivity1Door8MatchCheck(this), 300L);
    }

    /**
     * The match check reaches the activity through this field, as clickHandler.activity.
     */
    final MainActivity1Door8ClickListener clickHandler;
}
