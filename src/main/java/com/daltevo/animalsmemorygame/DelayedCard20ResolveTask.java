package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class DelayedCard20ResolveTask implements Runnable {

    final Card20TapListener tapListener;

    DelayedCard20ResolveTask(Card20TapListener tapListener) {

        this.tapListener = tapListener;

    }


    public final void run() {
        // Runs MatchResolveRunnable3 after 300 ms on this thread's Looper, leaving both cards
        // visible until then.
        new Handler().postDelayed(new MatchResolveRunnable3(this), 300L);
    }
}
