/*
 * Runs on the UI thread after card one's second pick. It schedules the match check and passes
 * itself along so the check can reach the activity.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivityDoor1CheckPoster implements Runnable
{
	final MainActivityDoor1ClickListener clickListener;

	MainActivityDoor1CheckPoster(MainActivityDoor1ClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new MainActivityDoor1MatchCheck(
					this),
				300);
	}
}
