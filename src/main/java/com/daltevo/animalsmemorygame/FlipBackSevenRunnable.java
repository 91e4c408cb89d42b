package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FlipBackSevenRunnable implements Runnable {

    final TileClickListenerSeven owner;

    FlipBackSevenRunnable(TileClickListenerSeven owner) {
        this.owner = owner;
    }

    public final void run() {
        // The Handler uses this thread's Looper; MatchCheckTask runs 300 ms later.
        new Handler().postDelayed(new MatchCheckTask(this), 300L);
    }
}
