/*
 * Waits 300 ms on the UI thread and then runs the pair check for a second flip on card two. The
 * click listener creates it, and it passes itself to the check, which reaches the game state
 * through it.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door2CheckPoster implements Runnable {

    /**
     * The match check reads the activity through this field, so it must be the listener that made
     * the second flip.
     */
    final MainActivity1Door2ClickListener clickListener;

    MainActivity1Door2CheckPoster(MainActivity1Door2ClickListener clickListener) {
        this.clickListener = clickListener;

    }

    @Override
    public final void run() {
        // This binds to the current thread's Looper, the UI thread, so the check runs there after
        // the delay.
        Handler h = new Handler();

        int delay = 300; //milliseconds

        // The 300 ms lets the second card show before the pair is cleared or the board closes.
        h.postDelayed(new MainActivity1Door2MatchCheck(this), delay);


    }


}
