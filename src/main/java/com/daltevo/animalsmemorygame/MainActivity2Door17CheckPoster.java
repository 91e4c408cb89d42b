/*
 * Bridges a second pick on index 16 to its match check: the listener runs it, and it queues the
 * check, passing itself along.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door17CheckPoster implements Runnable {
    /**
     * The check reaches the activity only through this field.
     */
    final MainActivity2Door17ClickListener clickListener;

    MainActivity2Door17CheckPoster(MainActivity2Door17ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * new Handler() binds to the current thread's Looper, which is the UI thread here, so the
     * check also runs there after 300 ms.
     */
    @Override
    public final void run() {
        (new Handler()).postDelayed(new MainActivity2Door17MatchCheck(this), 300L);
    }
}
