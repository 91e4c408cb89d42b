package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class CardThreeDelayRunnable2 implements Runnable
{
	final CardThreeClickListener2 clickListener;

	CardThreeDelayRunnable2(CardThreeClickListener2 c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new CardThreeCheckRunnable(
					this),
				300);
	}
}
