package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class PostCheckRunnable2 implements Runnable {
     final CardTwoClickListener2 clickListener;

     PostCheckRunnable2(CardTwoClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // Handler() binds to this thread's looper. The pair check runs 300 ms later.
        new Handler().postDelayed(new ImmediatePairCheck(this), 300L);
    }
}
