package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class ThirdMatchDelayRunnable implements Runnable {
	final CardFlipListener11 listener;

	ThirdMatchDelayRunnable(CardFlipListener11 listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// new Handler() binds to this thread's looper, so the result runs on the UI thread 300 ms
		// later
		new Handler().postDelayed(new ThirdMatchResultRunnable(this), 300);

	}
}
