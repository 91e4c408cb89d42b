/*
 * Runs on the UI thread after the lower-left card's second pick. It creates a Handler there and
 * schedules MainActivityDoor5MatchCheck to run 300 ms later.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivityDoor5CheckPoster implements Runnable
{
	final MainActivityDoor5ClickListener clickListener;

	MainActivityDoor5CheckPoster(MainActivityDoor5ClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new MainActivityDoor5MatchCheck(
					this),
				300);
	}
}
