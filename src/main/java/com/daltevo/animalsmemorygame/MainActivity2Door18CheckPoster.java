/*
 * Gives the player time to see both picked cards: the click listener runs this on the UI thread,
 * and run schedules MainActivity2Door18MatchCheck, passing itself as the path back to the game
 * state.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door18CheckPoster implements Runnable {

    final MainActivity2Door18ClickListener listener;

    MainActivity2Door18CheckPoster(MainActivity2Door18ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Delays the comparison 300 ms, on the UI thread's Looper.
        handler.postDelayed(new MainActivity2Door18MatchCheck(this), 300L);
    }
}
