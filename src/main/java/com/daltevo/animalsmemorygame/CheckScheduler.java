package com.daltevo.animalsmemorygame;

import android.os.Handler;

// Schedules the match-check after a short delay
final class CheckScheduler implements Runnable {

    final CardClickListener3 clickListener;

    CheckScheduler(CardClickListener3 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // The Handler uses this thread's looper. The 300 ms delay keeps both cards shown before
        // the result.
        new Handler().postDelayed(new MatchResultTask(this), 300L);
    }
}
