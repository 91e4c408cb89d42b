/*
 * Runs on the UI thread after the middle-right card is picked second, scheduling a
 * MainActivityDoor4MatchCheck on that thread 300 ms later.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class  MainActivityDoor4CheckPoster implements Runnable
{
	final MainActivityDoor4ClickListener clickListener;

	MainActivityDoor4CheckPoster(MainActivityDoor4ClickListener c)
	{
		clickListener = c;
	}

	public final void run()
	{
		// Built on the UI thread; the 300 ms wait keeps both cards showing before comparing.
		new Handler().postDelayed(
				new MainActivityDoor4MatchCheck(
					this),
				300);
	}
}
