package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class CardOneDelayRunnable2 implements Runnable
{
	final CardOneClickListener3 clickListener;

	CardOneDelayRunnable2(CardOneClickListener3 c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new CardOneCheckRunnable(
					this),
				300);
	}
}
