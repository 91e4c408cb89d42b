package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FirstFlipDelayer implements Runnable {

    final FirstCardClickListener listener;

    FirstFlipDelayer(FirstCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Delays the match check 300 ms, on the UI thread's Looper.
        handler.postDelayed(new MatchResolveTask(this), 300L);
    }
}
