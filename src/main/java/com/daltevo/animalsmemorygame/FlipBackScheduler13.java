package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FlipBackScheduler13 implements Runnable {
    final TileClickListener13 listener;

    FlipBackScheduler13(TileClickListener13 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Same 300 ms delay as the other tiles, with the check for slot 12 handed to
        // MatchResolverRunnable.
        handler.postDelayed(new MatchResolverRunnable(this), 300L);
    }
}
