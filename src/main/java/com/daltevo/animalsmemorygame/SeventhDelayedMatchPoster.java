package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class SeventhDelayedMatchPoster implements Runnable {
    final SeventhCardClickListener clickListener;

    SeventhDelayedMatchPoster(SeventhCardClickListener seventhCardClickListener) {
        this.clickListener = seventhCardClickListener;
    }

    @Override
    public final void run() {
        // A no-argument Handler binds to the calling thread's Looper, the UI thread here, so
        // MatchCheck runs 300 ms later.
        new Handler().postDelayed(new MatchCheck(this), 300);
    }
}
