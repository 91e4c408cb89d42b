/*
 * Queues the match check for a second pick on card one. run creates a Handler and, after 300 ms,
 * runs a MainActivity1Door1MatchCheck, which is given this poster so it can reach
 * clickListener.activity.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door1CheckPoster implements Runnable {

    final MainActivity1Door1ClickListener clickListener;

    MainActivity1Door1CheckPoster(MainActivity1Door1ClickListener clickListener) {
        this.clickListener = clickListener;

    }

    @Override
    public final void run() {
        // This binds to the current thread's Looper, the UI thread, so the check runs there after
        // the delay.
        Handler h = new Handler();

        int delay = 300; //milliseconds

        // The 300 ms lets the second card show before the pair is cleared or the board closes.
        h.postDelayed(new MainActivity1Door1MatchCheck(this), delay);


    }


}
