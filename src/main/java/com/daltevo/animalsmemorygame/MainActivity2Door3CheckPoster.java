/*
 * Runs on the UI thread and schedules MainActivity2Door3MatchCheck after 300 ms, so both picked
 * doors stay hidden that long before the pair is settled.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door3CheckPoster implements Runnable {
     final MainActivity2Door3ClickListener clickListener;

     MainActivity2Door3CheckPoster(MainActivity2Door3ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // Handler() binds to this thread's looper. The pair check runs 300 ms later.
        new Handler().postDelayed(new MainActivity2Door3MatchCheck(this), 300L);
    }
}
