/*
 * Defers the pair check for a second pick on slot 0. run posts MainActivity2Door1MatchCheck to a
 * new Handler with a 300 ms delay.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door1CheckPoster implements Runnable {

    final MainActivity2Door1ClickListener listener;

    MainActivity2Door1CheckPoster(MainActivity2Door1ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Delays the match check 300 ms, on the UI thread's Looper.
        handler.postDelayed(new MainActivity2Door1MatchCheck(this), 300L);
    }
}
