package com.daltevo.transparentscreen;

final class AdCheckRunnable implements Runnable {
    @Override
    public final void run() {
    	MenuLauncherActivity l = t.activity;
		l.adWaitCounter++;
		if (l.interstitialAd.isLoaded()) {
			l.interstitialAd.show();
			if (l.timer != null) {
				l.timer.cancel();
				l.timer = null;
				l.dialog.dismiss();

			}
		} else {

			// Gives up after 15 ticks, about 15 seconds, and builds the menu without the ad.
			if (l.adWaitCounter > 14) {
				if (l.timer != null) {
					l.timer.cancel();
				}
				// Nulled so the other branch skips cancelling if a queued tick still runs.
				l.timer = null;
				l.dialog.dismiss();
				l.setContentView(R.layout.menu_launcher);
				l.initviews();
				l.adWaitCounter = 0;
			}
		}
    }
    final AdCheckTimerTask t;

    AdCheckRunnable(AdCheckTimerTask  l) {
        t = l;
    }
}
