package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class SlotFlipDelayRunnable implements Runnable {

    /** OUTER CLASS */
    final SlotClickListener clickListener;


    /**CONSTRUCTOR */
    SlotFlipDelayRunnable (SlotClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // Handler() binds to the calling thread's Looper, the UI thread here, so
        // MatchResolveRunnable2 runs there 300 ms later.
        new Handler().postDelayed(new MatchResolveRunnable2(this), 300);

    }
}
