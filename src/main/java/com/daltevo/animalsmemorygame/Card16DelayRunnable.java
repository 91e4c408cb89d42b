package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class Card16DelayRunnable implements Runnable {
    final Card16ClickListener clickListener;

    Card16DelayRunnable(Card16ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * new Handler() binds to the current thread's Looper, which is the UI thread here, so the
     * check also runs there after 300 ms.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new ImmediateMatchCheck(this), 300L);
    }
}
