/*
 * Schedules the slot-4 pair check. MainActivity2Door5ClickListener calls run on the UI thread, and
 * run posts MainActivity2Door5MatchCheck to that thread's looper with a 300 ms delay.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door5CheckPoster implements Runnable {
    final MainActivity2Door5ClickListener listener;

    MainActivity2Door5CheckPoster(MainActivity2Door5ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs MainActivity2Door5MatchCheck 300 ms later through a Handler bound to this thread's looper.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new MainActivity2Door5MatchCheck(this), 300L);
    }
}
