/*
 * Turns a second pick on slot 14 into a delayed match check: run schedules a new
 * MainActivity2Door15MatchCheck 300 ms ahead and passes itself in, so the check can reach the
 * listener and its activity.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity2Door15CheckPoster implements Runnable {

    final MainActivity2Door15ClickListener clickListener;


    /**CONSTRUCTOR */
    MainActivity2Door15CheckPoster (MainActivity2Door15ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // Handler() binds to the calling thread's Looper, the UI thread here, so
        // MainActivity2Door15MatchCheck runs there 300 ms later.
        new Handler().postDelayed(new MainActivity2Door15MatchCheck(this), 300);

    }
}
