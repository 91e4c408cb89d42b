/*
 * Links a second pick on slot 5 to its match check: the listener runs this on the UI thread, and
 * run schedules a MainActivity2Door6MatchCheck that reaches the game state back through this
 * object.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door6CheckPoster implements Runnable {
    final MainActivity2Door6ClickListener clickListener;

    MainActivity2Door6CheckPoster(MainActivity2Door6ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // A no-argument Handler binds to the calling thread's Looper, the UI thread here, so the
        // check runs 300 ms later.
        new Handler().postDelayed(new MainActivity2Door6MatchCheck(this), 300);
    }
}
