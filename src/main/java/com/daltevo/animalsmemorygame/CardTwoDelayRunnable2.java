package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class CardTwoDelayRunnable2 implements Runnable
{
	final CardTwoClickListener3 clickListener;

	CardTwoDelayRunnable2(CardTwoClickListener3 c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(new
				CardTwoCheckRunnable(this)
				, 300);
	}
}
