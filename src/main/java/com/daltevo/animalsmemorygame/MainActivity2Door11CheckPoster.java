/*
 * Links slot 10's second pick to its match check: the click listener hands it to runOnUiThread, it
 * schedules MainActivity2Door11MatchCheck, and it keeps the listener so the check can reach the
 * activity.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door11CheckPoster implements Runnable {
    final MainActivity2Door11ClickListener clickListener;

    MainActivity2Door11CheckPoster(final MainActivity2Door11ClickListener parent) {
        clickListener = parent;
    }

    @Override
    public final void run() {
        // The no-argument Handler uses this thread's Looper. The check runs 300 ms later, through
        // MainActivity2Door11MatchCheck.
        new Handler().postDelayed(new MainActivity2Door11MatchCheck(this), 300);
    }
}
