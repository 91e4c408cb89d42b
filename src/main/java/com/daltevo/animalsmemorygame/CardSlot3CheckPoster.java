package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class CardSlot3CheckPoster implements Runnable {
    final CardSlot3ClickListener listener;

    CardSlot3CheckPoster(CardSlot3ClickListener listener) {
        this.listener = listener;
    }

    /**
     * A Handler bound to this thread's looper runs DelayedPairCheck 300 ms later.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new DelayedPairCheck(this), 300L);
    }
}
