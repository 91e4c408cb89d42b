/*
 * Runs on the UI thread once the middle-left card is picked second, and posts a
 * MainActivityDoor3MatchCheck there 300 ms later.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivityDoor3CheckPoster implements Runnable
{
	final MainActivityDoor3ClickListener clickListener;

	MainActivityDoor3CheckPoster(MainActivityDoor3ClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new MainActivityDoor3MatchCheck(
					this),
				300);
	}
}
