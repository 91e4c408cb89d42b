package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class DelayedCheckPoster9 implements Runnable {
    final CardClickListener9 clickListener;

    DelayedCheckPoster9(final CardClickListener9 parent) {
        clickListener = parent;
    }

    @Override
    public final void run() {
        // The no-argument Handler uses this thread's Looper. The check runs 300 ms later, leaving
        // both cards visible meanwhile.
        new Handler().postDelayed(new DelayedMatchCheckRunnable(this), 300);
    }
}
