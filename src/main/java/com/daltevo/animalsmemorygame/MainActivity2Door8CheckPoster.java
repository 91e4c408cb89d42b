/*
 * Runs on the main thread and schedules a MainActivity2Door8MatchCheck 300 ms later through a new
 * Handler; that check reaches all game state through the clickListener kept here.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door8CheckPoster implements Runnable {
    final MainActivity2Door8ClickListener clickListener;

    MainActivity2Door8CheckPoster(MainActivity2Door8ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The no-argument Handler binds to this thread's Looper; the check runs 300 ms later.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new MainActivity2Door8MatchCheck(this), 300L);
    }
}
