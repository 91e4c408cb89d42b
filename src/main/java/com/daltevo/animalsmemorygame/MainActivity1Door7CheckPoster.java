/*
 * Sits between card 7's second-pick tap and its match check, which it posts to run 300 ms later
 * through a Handler on the current thread.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door7CheckPoster implements Runnable {

    final MainActivity1Door7ClickListener owner;

    MainActivity1Door7CheckPoster(MainActivity1Door7ClickListener owner) {
        this.owner = owner;
    }

    public final void run() {
        // The Handler uses this thread's Looper; MainActivity1Door7MatchCheck runs 300 ms later.
        new Handler().postDelayed(new MainActivity1Door7MatchCheck(this), 300L);
    }
}
