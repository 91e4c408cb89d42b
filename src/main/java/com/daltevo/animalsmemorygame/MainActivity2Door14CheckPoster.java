/*
 * Sits between the click and the match check: run() is called on the UI thread and schedules a new
 * MainActivity2Door14MatchCheck, passing itself so that the check can reach the click listener and
 * its activity.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door14CheckPoster implements Runnable {


    final MainActivity2Door14ClickListener clickListener;

    /**CONSTRUCTOR */
    MainActivity2Door14CheckPoster(MainActivity2Door14ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public final void run() {
        // Handler() binds to the calling thread's Looper, the UI thread here, so the check runs
        // there 300 ms later.
        new Handler().postDelayed(new MainActivity2Door14MatchCheck(this), 300);

    }
}
