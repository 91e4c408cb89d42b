/*
 * Posts the door-10 match check to a new Handler 300 ms later, so the second card stays visible
 * briefly before the pair is settled.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door10CheckPoster implements Runnable {
	final MainActivity1Door10ClickListener listener;

	MainActivity1Door10CheckPoster(MainActivity1Door10ClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// new Handler() binds to this thread's looper, so the result runs on the UI thread 300 ms
		// later
		new Handler().postDelayed(new MainActivity1Door10MatchCheck(this), 300);

	}
}
