/*
 * Handles taps on card 11 within the two-pick cycle kept in the activity's shared flipCount. At 0
 * it opens the card as the first pick; at 1 it opens it as the second pick and hands the pair to
 * MainActivity1Door11CheckPoster; at 2 it does nothing. Clearing cardEnabled11 on either pick
 * keeps card 11 from being both cards of one pair.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * click handler for the row 4, column 2 door, card 11; it reads items index 10, which must hold an
 * Integer
 */
final class MainActivity1Door11ClickListener implements View.OnClickListener {

	final MainActivity1 activity;

	private final List items;

	MainActivity1Door11ClickListener(final MainActivity1 activity, final List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final void onClick(final View v) {
		// A first-pick tap while cardEnabled11 is false, with the card already open or matched,
		// changes nothing.
		if (this.activity.flipCount == 0) {

			if (this.activity.cardEnabled11) {
				// The door hides and the image under it shows
				this.activity.doorR4C2.setVisibility(View.INVISIBLE);
				this.activity.fadeAnimation = AnimationUtils.loadAnimation(
						this.activity, R.anim.animation5);

				this.activity.doorR4C2.setAnimation(this.activity.fadeAnimation);
				this.activity.cardEnabled11 = false;
				// with flipCount at 1 the next card clicked becomes the second of the pair
				this.activity.flipCount++;
				// The other doors' match checks read firstPickDoor 11 to clear cell42 as the first
				// card.
				this.activity.firstPickDoor = 11;

				// card 11 reads index 10, one less than its card number, and the match check
				// compares this value with the second pick's.
				this.activity.lastImageA = (Integer) this.items.get(10);
				System.out.println(this.activity.lastImageA);

			}
		} else if (this.activity.flipCount == 1 && this.activity.cardEnabled11) {
			this.activity.lastImageB = (Integer) this.items.get(10);
			System.out.println(this.activity.lastImageB);
			// flipCount 2 ignores every tap until the delayed check has settled this pair.
			this.activity.flipCount = 2;
			this.activity.doorR4C2.setVisibility(View.INVISIBLE);
			this.activity.fadeAnimation = AnimationUtils.loadAnimation(
					this.activity, R.anim.animation5);
			this.activity.doorR4C2.setAnimation(this.activity.fadeAnimation);
			this.activity.cardEnabled11 = false;

			// the click already runs on the UI thread, so this runs at once; the 300 ms wait is in
			// the runnable
			this.activity.runOnUiThread(new MainActivity1Door11CheckPoster(this));

		}
	}
}
