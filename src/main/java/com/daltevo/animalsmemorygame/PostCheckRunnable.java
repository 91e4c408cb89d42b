package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class PostCheckRunnable implements Runnable {
     final CardOneClickListener2 clickListener;

     PostCheckRunnable(CardOneClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // Handler() binds to this thread's looper. The match check runs 300 ms later.
        new Handler().postDelayed(new MatchCheckRunnable3(this), 300L);
    }
}
