package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MatchCheckDelayRunnable implements Runnable {
    final Card15ClickListener clickListener;

    MatchCheckDelayRunnable(Card15ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * new Handler() binds to the current thread's Looper, which is the UI thread here, so the
     * delayed check also runs on the UI thread.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new DelayedMatchRunnable2(this), 300L);
    }
}
