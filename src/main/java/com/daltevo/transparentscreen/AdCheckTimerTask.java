/*
 * Runs on the Timer thread and posts a fresh AdCheckRunnable to the activity's handler on each
 * tick, so the views are touched on the handler's thread.
 */
package com.daltevo.transparentscreen;

import java.util.TimerTask;

final class AdCheckTimerTask extends TimerTask {
    @Override
    public final void run() {
		activity.handler.post(new AdCheckRunnable(this));
    }

    final MenuLauncherActivity activity;

    AdCheckTimerTask(MenuLauncherActivity menu) {
        activity = menu;
    }
}
