/*
 * Carries a second pick on slot 15 into a delayed check: run posts a new
 * MainActivity2Door16MatchCheck with a 300 ms delay, and that check reaches game state through
 * this poster's clickListener.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door16CheckPoster implements Runnable {
    final MainActivity2Door16ClickListener clickListener;

    MainActivity2Door16CheckPoster(MainActivity2Door16ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * new Handler() binds to the current thread's Looper, which is the UI thread here, so the
     * delayed check also runs on the UI thread.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new MainActivity2Door16MatchCheck(this), 300L);
    }
}
