/*
 * Bridges the second pick on slot 9 of MainActivity2 to the match check: run, invoked on the UI
 * thread by the listener, posts a MainActivity2Door10MatchCheck.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door10CheckPoster implements Runnable {
    final MainActivity2Door10ClickListener clickListener;

    MainActivity2Door10CheckPoster(final MainActivity2Door10ClickListener parent) {
        clickListener = parent;
    }

    @Override
    public final void run() {
        // The no-argument Handler uses this thread's Looper. The check runs 300 ms later, leaving
        // both cards visible meanwhile.
        new Handler().postDelayed(new MainActivity2Door10MatchCheck(this), 300);
    }
}
