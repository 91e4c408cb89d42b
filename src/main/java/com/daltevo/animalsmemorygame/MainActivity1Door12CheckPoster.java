/*
 * Posts MainActivity1Door12MatchCheck to a new Handler 300 ms later, so card 12 stays visible
 * briefly before the pair is settled.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door12CheckPoster implements Runnable {
	final MainActivity1Door12ClickListener listener;

	MainActivity1Door12CheckPoster(MainActivity1Door12ClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// new Handler() binds to this thread's looper, so the result runs on the UI thread 300 ms
		// later
		new Handler().postDelayed(new MainActivity1Door12MatchCheck(this), 300);

	}
}
