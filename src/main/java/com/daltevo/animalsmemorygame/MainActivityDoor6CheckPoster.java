/*
 * Runs on the UI thread after the lower-right card's second pick. It creates a Handler there and
 * schedules MainActivityDoor6MatchCheck to run 300 ms later.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivityDoor6CheckPoster implements Runnable
{
	final MainActivityDoor6ClickListener clickListener;

	MainActivityDoor6CheckPoster(MainActivityDoor6ClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Same 300 ms wait as the other doors before MainActivityDoor6MatchCheck runs.
		new Handler().postDelayed(new MainActivityDoor6MatchCheck(this), 300);
	}
}
