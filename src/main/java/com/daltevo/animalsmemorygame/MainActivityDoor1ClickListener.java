/*
 * Handles taps on card one, using clickCount as a three-state pick gate: 0 takes a first pick, 1
 * takes the second and posts MainActivityDoor1CheckPoster, and 2 drops taps. Each accepted pick
 * fades door1 out and clears doorEnabledTopLeft, so card one can't be both picks. It also copies
 * the card's tile id into pickedFirst or pickedSecond for the later comparison.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for the top-left card. Card one reads tileIds index 0 and marks itself as slot 1
 * in firstPickDoor.
 */
final class MainActivityDoor1ClickListener implements View.OnClickListener
{
	final MainActivity activity;
	/**
	 * Raw list; only index 0 is read, as this card's tile id.
	 */
	private final List tileIds;

	MainActivityDoor1ClickListener(MainActivity a, List t)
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
			if (activity.doorEnabledTopLeft)
			{
				activity.door1.setVisibility(View.INVISIBLE);
				activity.fadeAnimation = AnimationUtils.loadAnimation(
							activity,
							R.anim.animation5);
				activity.door1.setAnimation(activity.fadeAnimation);
				activity.doorEnabledTopLeft = false;
				activity.clickCount = 1;
				activity.firstPickDoor = 1;
				// tileIds is a raw List, so a non-Integer entry fails here with
				// ClassCastException.
				activity.pickedFirst =
						(Integer) tileIds.get(0);
				System.out.println(activity.firstPickDoor);
			}
		}
		else if (activity.clickCount == 1 && activity.doorEnabledTopLeft)
		{
			activity.pickedSecond =
						(Integer) tileIds.get(0);
			System.out.println(activity.pickedSecond);
			// clickCount 2 ignores every tap until the delayed check has settled this pair.
			activity.clickCount = 2;
			activity.door1.setVisibility(View.INVISIBLE);
			activity.fadeAnimation = AnimationUtils.loadAnimation(
					activity,
					R.anim.animation5);
			activity.door1.setAnimation(activity.fadeAnimation);
			activity.doorEnabledTopLeft = false;
			activity.runOnUiThread(new
						MainActivityDoor1CheckPoster(
							this)
						);
		}
	}
}
