/*
 * Settles a pair whose second pick was the lower-left card, reaching all state through
 * delayRunnable.clickListener.activity. On equal ids it removes both cards' images, grays both
 * doors and raises matchedPairs, progressTime and score. Otherwise it takes a point, shows all six
 * doors and re-arms only the doors whose card still holds a view. Both paths end by setting
 * clickCount to 0, which lets the card listeners accept a first pick again.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Runs 300 ms after card five was picked second. It either clears the matched pair or closes every
 * door again.
 */
final class MainActivityDoor5MatchCheck implements Runnable
{
	/**
	 * The poster that scheduled this check, kept only to reach the click listener and, through it,
	 * the activity.
	 */
	final MainActivityDoor5CheckPoster delayRunnable;

	MainActivityDoor5MatchCheck(MainActivityDoor5CheckPoster d)
	{
		delayRunnable = d;
	}

	/**
	 * Runs on the UI thread 300 ms after the second pick. pickedFirst must be non-null, or equals
	 * throws NullPointerException.
	 */
	public final void run()
	{
		// Integer ids are compared with equals, so equal values match even when they are different
		// objects.
		if (delayRunnable.clickListener
				.activity
				.pickedFirst
				.equals(delayRunnable.clickListener
					.activity
					.pickedSecond))
		{
			// firstPickDoor holds the first pick's slot (1 to 6); this card is slot 5, so slot 5
			// is absent. Partner slot 1 is top-left with door1.
			if (delayRunnable.clickListener
				.activity.firstPickDoor == 1)
			{
				// Removing the image is what a later miss reads through getChildCount(), so a
				// cleared card stays disarmed if the image was its only child.
				System.out.println(delayRunnable.clickListener.activity.firstPickDoor);
				delayRunnable.clickListener.activity.topLeftCard.removeView(delayRunnable.clickListener.activity.topLeftImage);
				// getResources().getColor resolves light_gray to a color int, which marks the
				// cleared door.
				delayRunnable.clickListener.activity.door1.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
				// The lower-left half of the pair is cleared the same way in every branch, because
				// this check is scheduled by card five's second pick.
				delayRunnable.clickListener.activity.lowerLeftCard.removeView(delayRunnable.clickListener.activity.lowerLeftImage);
				delayRunnable.clickListener.activity.door5.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
			}
			else if (delayRunnable.clickListener.activity.firstPickDoor == 2)
			{
				System.out.println(delayRunnable.clickListener.activity.firstPickDoor);
				// Partner was slot 2: clear top-right and door2, then this card and door5.
				delayRunnable.clickListener.activity.topRightCard.removeView(delayRunnable.clickListener.activity.topRightImage);
				delayRunnable.clickListener.activity.door2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
				delayRunnable.clickListener.activity.lowerLeftCard.removeView(delayRunnable.clickListener.activity.lowerLeftImage);
				delayRunnable.clickListener.activity.door5.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
			}
			else if (delayRunnable.clickListener.activity.firstPickDoor == 3){
				System.out.println(delayRunnable.clickListener.activity.firstPickDoor);
				// Partner was slot 3: clear middle-left and door3, then this card and door5.
				delayRunnable.clickListener.activity.middleLeftCard.removeView(delayRunnable.clickListener.activity.middleLeftImage);
				delayRunnable.clickListener.activity.door3.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
				delayRunnable.clickListener.activity.lowerLeftCard.removeView(delayRunnable.clickListener.activity.lowerLeftImage);
				delayRunnable.clickListener.activity.door5.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
			}
			else if (delayRunnable.clickListener.activity.firstPickDoor == 4)
			{
				System.out.println(delayRunnable.clickListener.activity.firstPickDoor);
				// Partner was slot 4: clear middle-right and door4, then this card and door5.
				delayRunnable.clickListener.activity.middleRightCard.removeView(delayRunnable.clickListener.activity.middleRightImage);
				delayRunnable.clickListener.activity.door4.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
				delayRunnable.clickListener.activity.lowerLeftCard.removeView(delayRunnable.clickListener.activity.lowerLeftImage);
				delayRunnable.clickListener.activity.door5.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
			}
			else if (delayRunnable.clickListener.activity.firstPickDoor == 6)
			{
				// Slot 6 pairs lowerRightCard with bottomRightDoor rather than with a numbered
				// door field.
				System.out.println(delayRunnable.clickListener.activity.firstPickDoor);
				// Partner was slot 6: clear lower-right and bottomRightDoor, then this card and
				// door5.
				delayRunnable.clickListener.activity.lowerRightCard.removeView(delayRunnable.clickListener.activity.lowerRightImage);
				delayRunnable.clickListener.activity.bottomRightDoor.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
				delayRunnable.clickListener.activity.lowerLeftCard.removeView(delayRunnable.clickListener.activity.lowerLeftImage);
				delayRunnable.clickListener.activity.door5.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
			}
			// Only a match changes matchedPairs, adds 3 to progressTime and 10 to the score. For
			// example, a score of 25 becomes 35.
			delayRunnable.clickListener.activity.matchedPairs++;
			// These updates follow the if chain, so they run even when firstPickDoor selects no
			// branch. progressTime gains 3 per match, so two matches add 6.
			delayRunnable.clickListener.activity.progressTime += 3;
			delayRunnable.clickListener.activity.score += 10;
			// Concatenating an empty string turns the int into text, so 35 becomes "35".
			delayRunnable.clickListener.activity.scoreText.setText(
					delayRunnable.clickListener.activity
					.score+"");

		}
		else
		{
			// A miss costs one point, so 25 becomes 24. Nothing here keeps the score from dropping
			// below zero.
			delayRunnable.clickListener.activity.score--;
			// A miss leaves matchedPairs and progressTime unchanged.
			delayRunnable.clickListener.activity.scoreText.setText(
					delayRunnable.clickListener.activity
					.score+"");
			// All six doors, not only the two just picked, are shown again. Only a door whose card
			// still holds its image gets its flag back and accepts a first pick; a cleared pair's
			// door stays off.
			delayRunnable.clickListener.activity.door1.setVisibility(View.VISIBLE);
			// For example, after slots 1 and 5 matched earlier, topLeftCard has no child left if
			// its image was the only one, so door1 reappears but doorEnabledTopLeft is false.
			delayRunnable.clickListener.activity.doorEnabledTopLeft = delayRunnable.clickListener.activity.topLeftCard.getChildCount() > 0;
			delayRunnable.clickListener.activity.door2.setVisibility(View.VISIBLE);
			delayRunnable.clickListener.activity.doorEnabledTopRight = delayRunnable.clickListener.activity.topRightCard.getChildCount() > 0;
			delayRunnable.clickListener.activity.door3.setVisibility(View.VISIBLE);
			delayRunnable.clickListener.activity.doorEnabledMiddleLeft = delayRunnable.clickListener.activity.middleLeftCard.getChildCount() > 0;
			delayRunnable.clickListener.activity.door4.setVisibility(View.VISIBLE);
			delayRunnable.clickListener.activity.doorEnabledMiddleRight = delayRunnable.clickListener.activity.middleRightCard.getChildCount() > 0;
			delayRunnable.clickListener.activity.door5.setVisibility(View.VISIBLE);
			// Card five was just missed and still holds lowerLeftImage, so its flag returns to
			// true here, and the first pick's flag comes back the same way.
			delayRunnable.clickListener.activity.doorEnabledLowerLeft = delayRunnable.clickListener.activity.lowerLeftCard.getChildCount() > 0;
			delayRunnable.clickListener.activity.bottomRightDoor.setVisibility(View.VISIBLE);
			delayRunnable.clickListener.activity.doorEnabledLowerRight = delayRunnable.clickListener.activity.lowerRightCard.getChildCount() > 0;
		}
		// The pair is settled, so the next tap is a first pick again.
		delayRunnable.clickListener.activity.clickCount = 0;
	}
}
