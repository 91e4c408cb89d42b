/*
 * Hands the second pick over to the comparison: run on the UI thread, it schedules a
 * MainActivityDoor2MatchCheck there after 300 ms through a new Handler.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivityDoor2CheckPoster implements Runnable
{
	final MainActivityDoor2ClickListener clickListener;

	MainActivityDoor2CheckPoster(MainActivityDoor2ClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(new
				MainActivityDoor2MatchCheck(this)
				, 300);
	}
}
