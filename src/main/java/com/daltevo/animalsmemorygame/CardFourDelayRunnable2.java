package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class  CardFourDelayRunnable2 implements Runnable
{
	final CardFourClickListener2 clickListener;

	CardFourDelayRunnable2(CardFourClickListener2 c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new CardFourCheckRunnable(
					this),
				300);
	}
}
