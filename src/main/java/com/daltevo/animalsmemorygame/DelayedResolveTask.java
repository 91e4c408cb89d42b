package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class DelayedResolveTask implements Runnable {

    final Card19TapListener tapListener;

    DelayedResolveTask(Card19TapListener tapListener) {

        this.tapListener = tapListener;

    }


    public final void run() {
        // Waits 300 ms on this thread's Looper so both cards stay visible.
        new Handler().postDelayed(new DelayedMatchResolveTask(this), 300L);
    }
}
