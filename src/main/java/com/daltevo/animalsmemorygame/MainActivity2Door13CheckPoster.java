/*
 * Schedules the slot-12 pair check: run() builds a Handler on the calling thread and posts a
 * MainActivity2Door13MatchCheck that keeps this poster, so the check reaches game state through
 * listener.activity.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door13CheckPoster implements Runnable {
    final MainActivity2Door13ClickListener listener;

    MainActivity2Door13CheckPoster(MainActivity2Door13ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Same 300 ms delay as the other tiles, with the check for slot 12 handed to
        // MainActivity2Door13MatchCheck.
        handler.postDelayed(new MainActivity2Door13MatchCheck(this), 300L);
    }
}
