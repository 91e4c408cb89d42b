/*
 * Delays the check of a pair that ends on slot 19. When run is called on the main thread, it
 * queues a MainActivity2Door20MatchCheck on that thread's Looper to run 300 ms later.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door20CheckPoster implements Runnable {

    final MainActivity2Door20ClickListener tapListener;

    MainActivity2Door20CheckPoster(MainActivity2Door20ClickListener tapListener) {

        this.tapListener = tapListener;

    }


    public final void run() {
        // Runs MainActivity2Door20MatchCheck after 300 ms on this thread's Looper, leaving both cards
        // visible until then.
        new Handler().postDelayed(new MainActivity2Door20MatchCheck(this), 300L);
    }
}
