package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class PostDelayRunnable implements Runnable {
    final CardClickListener2 clickListener;

    PostDelayRunnable(CardClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The no-argument Handler binds to this thread's Looper; the check runs 300 ms later.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new DelayedMatchCheck2(this), 300L);
    }
}
