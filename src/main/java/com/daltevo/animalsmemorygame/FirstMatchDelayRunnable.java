package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FirstMatchDelayRunnable implements Runnable {
	final CardFlipListener9 listener;

	FirstMatchDelayRunnable(CardFlipListener9 listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// new Handler() binds to this thread's looper, so the result runs on the UI thread 300 ms
		// later
		new Handler().postDelayed(new FirstMatchResultRunnable(this), 300);

	}
}
