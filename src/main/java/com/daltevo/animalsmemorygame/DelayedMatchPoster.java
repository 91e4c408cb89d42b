package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class DelayedMatchPoster implements Runnable {
    final SixthCardClickListener clickListener;

    DelayedMatchPoster(SixthCardClickListener sixthCardClickListener) {
        this.clickListener = sixthCardClickListener;
    }

    @Override
    public final void run() {
        // A no-argument Handler binds to the calling thread's Looper, the UI thread here, so the
        // check runs 300 ms later.
        new Handler().postDelayed(new SixthDelayedMatchRunnable(this), 300);
    }
}
