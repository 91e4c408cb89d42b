/*
 * Handles taps on the lower-left card and drives the pick state that all card listeners share in
 * MainActivity. A tap at clickCount 0 stores a first pick. A tap at clickCount 1 stores the second
 * pick, sets clickCount to 2 and hands off to MainActivityDoor5CheckPoster for the delayed
 * comparison. Each counted tap hides door5 with a fade and clears doorEnabledLowerLeft.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for the lower-left card. Card five reads tileIds index 4 and marks itself as slot
 * 5 in firstPickDoor.
 */
final class MainActivityDoor5ClickListener implements View.OnClickListener
{
	final MainActivity activity;
	/**
	 * Card ids by board position. Only index 4 is read, so the list needs at least five entries.
	 */
	private final List tileIds;

	MainActivityDoor5ClickListener(MainActivity a, List t)
	{
		activity = a;
		tileIds = t;
	}

	public final void onClick(View v)
	{
		if (activity.clickCount == 0)
		{
			// A first pick only counts while this door is still armed; otherwise the click does
			// nothing.
			if (activity.doorEnabledLowerLeft)
			{
				activity.door5.setVisibility(View.INVISIBLE);
				activity.fadeAnimation = AnimationUtils.loadAnimation(
						activity,
						R.anim.animation5
						);

				activity.door5.setAnimation(activity.fadeAnimation);

				// Clearing the flag here also blocks a second tap on this same card from counting
				// as the second pick.
				activity.doorEnabledLowerLeft = false;
				activity.clickCount = 1;
				activity.firstPickDoor = 5;
				// tileIds is a raw List, so a non-Integer entry fails here with
				// ClassCastException.
				activity.pickedFirst = (Integer) tileIds.get(4);
				System.out.println(activity.pickedFirst);
			}
		}
		else if (activity.clickCount == 1 && activity.doorEnabledLowerLeft)
		{
			activity.pickedSecond = (Integer) tileIds.get(4);
			System.out.println(activity.pickedSecond);
			// clickCount 2 ignores every tap until the delayed check has settled this pair.
			activity.clickCount = 2;
			activity.door5.setVisibility(View.INVISIBLE);
			activity.fadeAnimation = AnimationUtils.loadAnimation(
					activity,
					R.anim.animation5
					);
			activity.door5.setAnimation(activity.fadeAnimation);
			activity.doorEnabledLowerLeft = false;
			activity.runOnUiThread(new
					MainActivityDoor5CheckPoster(
						this)
					);
		}
	}
}
