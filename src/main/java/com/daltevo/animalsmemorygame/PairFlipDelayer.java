package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class PairFlipDelayer implements Runnable {

    final PairCardClickListener listener;

    PairFlipDelayer(PairCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Delays the comparison 300 ms, on the UI thread's Looper.
        handler.postDelayed(new DelayedMatchCheck(this), 300L);
    }
}
