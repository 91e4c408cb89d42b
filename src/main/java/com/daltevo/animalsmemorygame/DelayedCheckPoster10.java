package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class DelayedCheckPoster10 implements Runnable {
    final CardClickListener10 clickListener;

    DelayedCheckPoster10(final CardClickListener10 parent) {
        clickListener = parent;
    }

    @Override
    public final void run() {
        // The no-argument Handler uses this thread's Looper. The check runs 300 ms later, through
        // MatchCheckRunnable2.
        new Handler().postDelayed(new MatchCheckRunnable2(this), 300);
    }
}
