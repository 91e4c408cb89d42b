/*
 * Sits between card 6's second-pick tap and its match check: it posts MainActivity1Door6MatchCheck
 * to run 300 ms later on the current thread.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door6CheckPoster implements Runnable {

    final MainActivity1Door6ClickListener owner;

    MainActivity1Door6CheckPoster(MainActivity1Door6ClickListener owner) {
        this.owner = owner;
    }

    public final void run() {
        // The Handler uses this thread's Looper; the delay keeps both cards visible briefly.
        new Handler().postDelayed(new MainActivity1Door6MatchCheck(this), 300L);
    }
}
