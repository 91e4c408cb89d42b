/*
 * Schedules the match check for a pair whose second pick was slot 11. run() creates a Handler and
 * posts a MainActivity2Door12MatchCheck holding this poster, which reaches the activity through
 * listener.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door12CheckPoster implements Runnable {
    /**
     * Package-private and final, so the match check can follow it to the same listener and its
     * activity.
     */
    final MainActivity2Door12ClickListener listener;

    MainActivity2Door12CheckPoster(MainActivity2Door12ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Created on the UI thread, so the check runs there, 300 ms after the second tile opens.
        handler.postDelayed(new MainActivity2Door12MatchCheck(this), 300L);
    }
}
