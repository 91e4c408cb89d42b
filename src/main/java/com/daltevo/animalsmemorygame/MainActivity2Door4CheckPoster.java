/*
 * Schedules the slot-3 pair check. MainActivity2Door4ClickListener calls run on the UI thread, and
 * run posts MainActivity2Door4MatchCheck with a 300 ms delay, passing itself so the check can
 * reach the listener.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door4CheckPoster implements Runnable {
    final MainActivity2Door4ClickListener listener;

    MainActivity2Door4CheckPoster(MainActivity2Door4ClickListener listener) {
        this.listener = listener;
    }

    /**
     * A Handler bound to this thread's looper runs MainActivity2Door4MatchCheck 300 ms later.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new MainActivity2Door4MatchCheck(this), 300L);
    }
}
