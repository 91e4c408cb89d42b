/*
 * Bridges slot 1's second tap to the match check: run, reached through runOnUiThread, only
 * schedules a MainActivity2Door2MatchCheck for the same listener after the pause.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door2CheckPoster implements Runnable {
     final MainActivity2Door2ClickListener clickListener;

     MainActivity2Door2CheckPoster(MainActivity2Door2ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // Handler() binds to this thread's looper. The match check runs 300 ms later.
        new Handler().postDelayed(new MainActivity2Door2MatchCheck(this), 300L);
    }
}
