/*
 * Passes slot 6's second pick on to the match check. The click listener runs this on the UI
 * thread, and it schedules MainActivity2Door7MatchCheck there after a 300 ms pause.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door7CheckPoster implements Runnable {
    final MainActivity2Door7ClickListener clickListener;

    MainActivity2Door7CheckPoster(MainActivity2Door7ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // A no-argument Handler binds to the calling thread's Looper, the UI thread here, so
        // MainActivity2Door7MatchCheck runs 300 ms later.
        new Handler().postDelayed(new MainActivity2Door7MatchCheck(this), 300);
    }
}
