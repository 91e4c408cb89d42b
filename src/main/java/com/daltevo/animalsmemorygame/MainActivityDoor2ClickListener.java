/*
 * Handles taps on the top-right card through the shared MainActivity's clickCount: at 0 it makes a
 * first pick, at 1 a second pick, and at any other value it drops the tap. Each accepted tap hides
 * door2 with a fade and stores the id at tileIds index 1. A second pick posts
 * MainActivityDoor2CheckPoster, whose delayed check compares the two ids and sets clickCount back
 * to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for the top-right card. Card two reads tileIds index 1 and marks itself as slot 2
 * in firstPickDoor.
 */
final class MainActivityDoor2ClickListener implements View.OnClickListener
{
	/**
	 * Package-visible because the poster and the match check reach the activity through this
	 * field.
	 */
	final MainActivity activity;
	/**
	 * Only index 1 is ever read, so the list needs at least two entries or get throws
	 * IndexOutOfBoundsException.
	 */
	private final List tileIds;
	MainActivityDoor2ClickListener(MainActivity a, List t)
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
			if (activity.doorEnabledTopRight)
			{
				activity.door2.setVisibility(View.INVISIBLE);
				activity.fadeAnimation = AnimationUtils.loadAnimation(
							activity,
							R.anim.animation5);
				activity.door2.setAnimation(activity.fadeAnimation);
				// Disarming the door here keeps a second tap on this same card from passing the
				// clickCount 1 test below, so the card cannot be paired with itself.
				activity.doorEnabledTopRight = false;
				activity.clickCount = 1;
				activity.firstPickDoor = 2;
				// tileIds is a raw List, so a non-Integer entry fails here with
				// ClassCastException.
				activity.pickedFirst = (Integer) tileIds.get(1);
				System.out.println(activity.firstPickDoor);
			}
		}
		else if (activity.clickCount == 1 && activity.doorEnabledTopRight)
		{
			activity.pickedSecond = (Integer) tileIds.get(1);
			// clickCount 2 ignores every tap until the delayed check has settled this pair.
			activity.clickCount = 2;
			activity.door2.setVisibility(View.INVISIBLE);
			activity.fadeAnimation = AnimationUtils.loadAnimation(
					activity,
					R.anim.animation5);
			activity.door2.setAnimation(
						activity.fadeAnimation
					);
			activity.doorEnabledTopRight = false;
			activity.runOnUiThread(new
						MainActivityDoor2CheckPoster(
							this));
		}
	}
}
