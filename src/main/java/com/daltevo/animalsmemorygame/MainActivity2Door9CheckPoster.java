/*
 * Bridges the second pick on slot 8 to its delayed check. run posts a
 * MainActivity2Door9MatchCheck, which later reaches the activity through the clickHandler field
 * kept here.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

/**
 * Defers the match check for slot 8 as second pick.
 */
final class MainActivity2Door9CheckPoster implements Runnable {
    MainActivity2Door9CheckPoster(MainActivity2Door9ClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void run() {
        // The 300 ms wait lets the fade start before the check runs.
        new Handler().postDelayed(new MainActivity2Door9MatchCheck(this), 300L);
    }

    final MainActivity2Door9ClickListener clickHandler;
}
