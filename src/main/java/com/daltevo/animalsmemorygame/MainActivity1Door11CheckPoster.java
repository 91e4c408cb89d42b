/*
 * Posts the door-11 match check to a new Handler 300 ms later, so the second card stays visible
 * briefly before the pair is settled.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door11CheckPoster implements Runnable {
	final MainActivity1Door11ClickListener listener;

	MainActivity1Door11CheckPoster(MainActivity1Door11ClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// new Handler() binds to this thread's looper, so the result runs on the UI thread 300 ms
		// later
		new Handler().postDelayed(new MainActivity1Door11MatchCheck(this), 300);

	}
}
