/*
 * Handles taps on the middle-right card by the shared MainActivity's clickCount: 0 takes a first
 * pick, 1 takes a second, and anything else drops the tap. Each accepted tap fades door4 out and
 * stores the id at tileIds index 3. A second pick posts MainActivityDoor4CheckPoster, whose
 * delayed check compares the ids and puts clickCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for the middle-right card. Card four reads tileIds index 3 and marks itself as
 * slot 4 in firstPickDoor.
 */
final class MainActivityDoor4ClickListener implements View.OnClickListener
{
	/**
	 * Package-visible because MainActivityDoor4CheckPoster and MainActivityDoor4MatchCheck reach
	 * the activity through it.
	 */
	final MainActivity activity;
	/**
	 * Only index 3 is read, so the list needs at least four entries or get throws
	 * IndexOutOfBoundsException.
	 */
	private final List tileIds;

	MainActivityDoor4ClickListener(MainActivity a, List t)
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
			if (activity.doorEnabledMiddleRight)
			{
				activity.door4.setVisibility(View.INVISIBLE);
				activity.fadeAnimation = AnimationUtils.loadAnimation(
							activity,
							R.anim.animation5
						  );
				activity.door4.setAnimation(activity.fadeAnimation);
				// Clearing the flag makes a repeat tap on this card fail the clickCount 1 test
				// below, so the card cannot pair with itself.
				activity.doorEnabledMiddleRight = false;
				activity.clickCount = 1;
				activity.firstPickDoor = 4;
				// tileIds is a raw List, so a non-Integer entry fails here with
				// ClassCastException.
				activity.pickedFirst = (Integer) tileIds.get(3);
				System.out.println(activity.pickedFirst);
			}
		}
		else if (activity.clickCount == 1 && activity.doorEnabledMiddleRight)
		{
			activity.pickedSecond = (Integer) tileIds.get(3);
			System.out.println(activity.pickedSecond);
			// clickCount 2 ignores every tap until the delayed check has settled this pair.
			activity.clickCount = 2;
			activity.door4.setVisibility(View.INVISIBLE);
			activity.fadeAnimation = AnimationUtils.loadAnimation(
					activity, R.anim.animation5);
			activity.door4.setAnimation(
					activity.fadeAnimation
				  	);
			activity.doorEnabledMiddleRight = false;
			activity.runOnUiThread(new
						MainActivityDoor4CheckPoster(
							this)
					      );
		}
	}
}
