package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FlipDelayRunnable implements Runnable {


    /** OUTER CLASS */
    final CardClickListener clickListener;

    /**CONSTRUCTOR */
    FlipDelayRunnable(CardClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public final void run() {
        // Handler() binds to the calling thread's Looper, the UI thread here, so the check runs
        // there 300 ms later.
        new Handler().postDelayed(new DelayedMatchRunnable(this), 300);

    }
}
