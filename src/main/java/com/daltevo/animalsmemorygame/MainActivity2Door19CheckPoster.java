/*
 * Defers the pair check for a second pick on slot 18. run makes a Handler and posts
 * MainActivity2Door19MatchCheck to run 300 ms later.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door19CheckPoster implements Runnable {

    final MainActivity2Door19ClickListener tapListener;

    MainActivity2Door19CheckPoster(MainActivity2Door19ClickListener tapListener) {

        this.tapListener = tapListener;

    }


    public final void run() {
        // Waits 300 ms on this thread's Looper so both cards stay visible.
        new Handler().postDelayed(new MainActivity2Door19MatchCheck(this), 300L);
    }
}
