/*
 * Handles taps on the lower-right card and shares the pick state in MainActivity with the other
 * card listeners. A tap at clickCount 0 stores a first pick. A tap at clickCount 1 stores the
 * second pick, sets clickCount to 2 and hands off to MainActivityDoor6CheckPoster for the delayed
 * comparison. Each counted tap hides bottomRightDoor with a fade and clears doorEnabledLowerRight.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for the lower-right card. Card six reads tileIds index 5 and marks itself as slot
 * 6 in firstPickDoor.
 */
final class MainActivityDoor6ClickListener implements View.OnClickListener
{
	final MainActivity activity;
	/**
	 * Card ids by board position. Only index 5 is read, so the list needs at least six entries.
	 */
	private final List tileIds;

	MainActivityDoor6ClickListener(MainActivity a, List t)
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
			if(activity.doorEnabledLowerRight)
			{
				activity.bottomRightDoor.setVisibility(View.INVISIBLE);
				activity.fadeAnimation = AnimationUtils.loadAnimation(
					activity,
					R.anim.animation5);
				activity.bottomRightDoor.setAnimation(activity.fadeAnimation);
				// Clearing the flag here also blocks this same card from being taken as the second
				// pick.
				activity.doorEnabledLowerRight = false;
				activity.clickCount = 1;
				activity.firstPickDoor = 6;
				// tileIds is a raw List, so a non-Integer entry fails here with
				// ClassCastException.
				activity.pickedFirst = (Integer) tileIds.get(5);
				System.out.println(activity.pickedFirst);
			}
		}
		else if( activity.clickCount == 1 && activity.doorEnabledLowerRight)
		{
			activity.pickedSecond = (Integer) tileIds.get(5);
			System.out.println(activity.pickedSecond);
			// clickCount 2 ignores every tap until the delayed check has settled this pair.
			activity.clickCount = 2;
			activity.bottomRightDoor.setVisibility(View.INVISIBLE);
			activity.fadeAnimation = AnimationUtils.loadAnimation(
				activity,
				R.anim.animation5);
			activity.bottomRightDoor.setAnimation(activity.fadeAnimation);
			activity.doorEnabledLowerRight = false;
			activity.runOnUiThread(new MainActivityDoor6CheckPoster(this));
		}
	}
}
