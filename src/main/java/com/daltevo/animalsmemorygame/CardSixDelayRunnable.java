package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class CardSixDelayRunnable implements Runnable
{
	final CardSixClickListener clickListener;

	CardSixDelayRunnable(CardSixClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Same 300 ms wait as the other cards, but the task posted is CardFlipTask.
		new Handler().postDelayed(new CardFlipTask(this), 300);
	}
}
