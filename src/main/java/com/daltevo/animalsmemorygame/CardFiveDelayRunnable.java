package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class CardFiveDelayRunnable implements Runnable
{
	final CardFiveClickListener clickListener;

	CardFiveDelayRunnable(CardFiveClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new CardFiveCheckRunnable(
					this),
				300);
	}
}
