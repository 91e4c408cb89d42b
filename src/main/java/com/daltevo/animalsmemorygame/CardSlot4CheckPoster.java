package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class CardSlot4CheckPoster implements Runnable {
    final CardSlot4ClickListener listener;

    CardSlot4CheckPoster(CardSlot4ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs MatchCheckRunnable4 300 ms later through a Handler bound to this thread's looper.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new MatchCheckRunnable4(this), 300L);
    }
}
