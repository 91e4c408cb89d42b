package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FlipBackScheduler12 implements Runnable {
    final TileClickListener12 listener;

    FlipBackScheduler12(TileClickListener12 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Handler handler = new Handler();
        // Created on the UI thread, so the check runs there, 300 ms after the second tile opens.
        handler.postDelayed(new FlipBackCheckRunnable12(this), 300L);
    }
}
