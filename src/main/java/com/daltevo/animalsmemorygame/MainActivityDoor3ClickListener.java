/*
 * Handles taps on the middle-left card using the shared MainActivity's clickCount: 0 means a first
 * pick, 1 means a second pick, and any other value ignores the tap. Each accepted tap fades door3
 * out and stores the id at tileIds index 2. After a second pick it posts
 * MainActivityDoor3CheckPoster, whose delayed check compares the ids and sets clickCount back to
 * 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for the middle-left card. Card three reads tileIds index 2 and marks itself as
 * slot 3 in firstPickDoor.
 */
final  class MainActivityDoor3ClickListener implements View.OnClickListener
{
	/**
	 * Package-visible so that the poster and the match check can reach the activity through this
	 * listener.
	 */
	final MainActivity activity;
	/**
	 * Only index 2 is read, so the list must hold at least three entries or get throws
	 * IndexOutOfBoundsException.
	 */
	private final List tileIds;

	MainActivityDoor3ClickListener(MainActivity a, List t)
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
			if (activity.doorEnabledMiddleLeft)
			{
				activity.door3.setVisibility(View.INVISIBLE);
				activity.fadeAnimation = AnimationUtils.loadAnimation(
					activity,
					R.anim.animation5);
				activity.door3.setAnimation(activity.fadeAnimation);
				// With the flag cleared, a repeat tap on this card fails the clickCount 1 test
				// below, so a card cannot become its own partner.
				activity.doorEnabledMiddleLeft = false;
				activity.clickCount = 1;
				activity.firstPickDoor = 3;
				// tileIds is a raw List, so a non-Integer entry fails here with
				// ClassCastException.
				activity.pickedFirst =
						(Integer) tileIds.get(2);
				System.out.println(activity.firstPickDoor);
			}
		}
		else if (activity.clickCount == 1 && activity.doorEnabledMiddleLeft)
		{
			activity.pickedSecond =
						(Integer) tileIds.get(2);
			// Writes the second id to standard output before the pair is locked.
			System.out.println(activity.pickedSecond);
			// clickCount 2 ignores every tap until the delayed check has settled this pair.
			activity.clickCount = 2;
			activity.door3.setVisibility(View.INVISIBLE);
			activity.fadeAnimation = AnimationUtils.loadAnimation(
					activity,
					R.anim.animation5
					);
			activity.door3.setAnimation(activity.fadeAnimation);
			activity.doorEnabledMiddleLeft = false;
			activity.runOnUiThread(new
					MainActivityDoor3CheckPoster(
							this)
					);
		}
	}
}
