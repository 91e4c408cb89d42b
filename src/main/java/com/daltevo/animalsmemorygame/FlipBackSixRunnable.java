package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FlipBackSixRunnable implements Runnable {

    final TileClickListenerSix owner;

    FlipBackSixRunnable(TileClickListenerSix owner) {
        this.owner = owner;
    }

    public final void run() {
        // The Handler uses this thread's Looper; the delay keeps both cards visible briefly.
        new Handler().postDelayed(new DelayedMatchResolveSixRunnable(this), 300L);
    }
}
