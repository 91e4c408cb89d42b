package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class SecondMatchDelayRunnable implements Runnable {
	final CardFlipListener10 listener;

	SecondMatchDelayRunnable(CardFlipListener10 listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// new Handler() binds to this thread's looper, so the result runs on the UI thread 300 ms
		// later
		new Handler().postDelayed(new SecondMatchResultRunnable(this), 300);

	}
}
