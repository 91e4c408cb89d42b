/*
 * Runs one ad-wait tick on the handler's thread. It increments adWaitCounter, and once the
 * interstitial has loaded it shows the ad, stops the timer and dismisses the progress dialog.
 */
package com.daltevo.transparentscreen;

final class AdCheckRunnable implements Runnable {
    @Override
    public final void run() {
    	MenuLauncherActivity activity = timerTask.activity;
		activity.adWaitCounter++;
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
			if (activity.timer != null) {
				activity.timer.cancel();
				activity.timer = null;
				activity.dialog.dismiss();

			}
		} else {

			// With no ad loaded, the 15th tick gives up: it builds the menu and resets the
			// counter.
			if (activity.adWaitCounter > 14) {
				if (activity.timer != null) {
					activity.timer.cancel();
				}
				activity.timer = null;
				activity.dialog.dismiss();
				activity.setContentView(R.layout.menu_launcher);
				activity.initviews();
				activity.adWaitCounter = 0;
			}
		}
    }
    final AdCheckTimerTask timerTask;

    AdCheckRunnable(AdCheckTimerTask task) {
        timerTask = task;
    }
}
