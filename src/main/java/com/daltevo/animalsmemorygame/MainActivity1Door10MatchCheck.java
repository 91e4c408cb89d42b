/*
 * Settles a pair once MainActivity1Door10CheckPoster's delay ends, comparing the lastImageA and
 * lastImageB values the click listeners stored. On a match it uses firstPickDoor to find the first
 * card's cell, then removes that card's image and card 10's image from their cell layouts and
 * paints both doors light gray. It also credits matchedPairs, progressTime and score, which
 * MainActivity1Countdown reads on its next tick. On a miss it lowers score and re-derives every
 * cardEnabled flag from its cell's child count. Either way it resets flipCount, which reopens the
 * taps that were ignored at 2.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * runs once the delay ends and settles the pair whose second card is card 10, row 4, column 1
 */
final class MainActivity1Door10MatchCheck implements Runnable {

	final MainActivity1Door10CheckPoster runnable;

	/**
	 * The poster is held only to reach its listener and, through it, the activity whose fields
	 * this check reads and writes; it carries no pair data of its own.
	 */
	MainActivity1Door10MatchCheck(MainActivity1Door10CheckPoster runnable) {
		this.runnable = runnable;
	}

	/**
	 * Integer.equals compares values; == would compare boxed references and is only reliable in
	 * the cached range -128..127
	 */
	@Override
	public final void run() {

		// a matching pair clears both cells; a miss costs a point and closes every card
		if (this.runnable.listener.activity.lastImageA
				.equals(this.runnable.listener.activity.lastImageB)) {
			// firstPickDoor is the first card's number; 10 is this listener's own card and has no
			// branch, and the row 4, column 1 cell is cleared in every branch
			if (this.runnable.listener.activity.firstPickDoor == 1) {
				// firstPickDoor 10 never reaches this chain: the first pick of card 10 cleared
				// cardEnabled10, and the door-10 listener's second-pick path needs it true.
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// a matched card loses its image view from the cell layout and its door is painted
				// light gray; the door's visibility stays as the click left it
				this.runnable.listener.activity.cell11.removeView(this.runnable.listener.activity.cellImage11);
				// getColor resolves the light_gray resource to a packed color int, which
				// setBackgroundColor paints over the whole door.
				this.runnable.listener.activity.doorR1C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				// The miss branch recomputes cardEnabled10 from cell41's child count, so removing
				// cellImage41 here is what can keep card 10 locked after later misses.
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 2) {
				// Each println writes only the first card's number to standard output and leaves
				// game state unchanged.
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// cards are numbered three to a row: card n is row (n-1)/3+1, column (n-1)%3+1, so
				// 2 is row 1, column 2
				this.runnable.listener.activity.cell12.removeView(this.runnable.listener.activity.cellImage12);
				this.runnable.listener.activity.doorR1C2
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 3) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 3 is (3-1)/3+1 = 1 and (3-1)%3+1 = 3, so it sits at row 1, column 3.
				this.runnable.listener.activity.cell13.removeView(this.runnable.listener.activity.cellImage13);
				this.runnable.listener.activity.doorR1C3
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 4) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 4 starts row 2: (4-1)/3+1 = 2, (4-1)%3+1 = 1
				this.runnable.listener.activity.cell21.removeView(this.runnable.listener.activity.cellImage21);
				this.runnable.listener.activity.doorR2C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 5) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 5 is (5-1)/3+1 = 2 and (5-1)%3+1 = 2, the middle of row 2.
				this.runnable.listener.activity.cell22.removeView(this.runnable.listener.activity.cellImage22);
				this.runnable.listener.activity.doorR2C2
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 6) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 6 is (6-1)/3+1 = 2 and (6-1)%3+1 = 3, the end of row 2.
				this.runnable.listener.activity.cell23.removeView(this.runnable.listener.activity.cellImage23);
				this.runnable.listener.activity.doorR2C3
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 7) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 7 is (7-1)/3+1 = 3 and (7-1)%3+1 = 1, the start of row 3.
				this.runnable.listener.activity.cell31.removeView(this.runnable.listener.activity.cellImage31);
				this.runnable.listener.activity.doorR3C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 8) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 8 is row 3, column 2: (8-1)/3+1 = 3, (8-1)%3+1 = 2
				this.runnable.listener.activity.cell32.removeView(this.runnable.listener.activity.cellImage32);
				this.runnable.listener.activity.doorR3C2
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 9) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 9 is (9-1)/3+1 = 3 and (9-1)%3+1 = 3, the end of row 3.
				this.runnable.listener.activity.cell33.removeView(this.runnable.listener.activity.cellImage33);
				this.runnable.listener.activity.doorR3C3
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			}

			else if (this.runnable.listener.activity.firstPickDoor == 11) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// 11 and 12 continue the numbering in row 4, columns 2 and 3
				this.runnable.listener.activity.cell42.removeView(this.runnable.listener.activity.cellImage42);
				this.runnable.listener.activity.doorR4C2
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			} else if (this.runnable.listener.activity.firstPickDoor == 12) {
				System.out.println(this.runnable.listener.activity.firstPickDoor);

				// card 12 is (12-1)/3+1 = 4 and (12-1)%3+1 = 3, the last cell of the grid.
				this.runnable.listener.activity.cell43.removeView(this.runnable.listener.activity.cellImage43);
				this.runnable.listener.activity.doorR4C3
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
				this.runnable.listener.activity.cell41.removeView(this.runnable.listener.activity.cellImage41);
				this.runnable.listener.activity.doorR4C1
						.setBackgroundColor(this.runnable.listener.activity
								.getResources().getColor(R.color.light_gray));
			}
			// reward for a pair: one more matched pair, 3 more progressTime and 10 points; score 20 becomes 30
			this.runnable.listener.activity.matchedPairs = this.runnable.listener.activity.matchedPairs + 1;
			// Example: progressTime 12 becomes 15. MainActivity1Countdown acts on matchedPairs
			// reaching 6 on its next tick, not this check.
			this.runnable.listener.activity.progressTime = this.runnable.listener.activity.progressTime + 3;
			this.runnable.listener.activity.score = this.runnable.listener.activity.score + 10;
			// "" + score builds a String; an int argument would be taken as a resource id
			this.runnable.listener.activity.scoreText
					.setText("" + this.runnable.listener.activity.score);
		} else {
			// a miss costs one point; score 0 becomes -1, since nothing here sets a floor
			this.runnable.listener.activity.score = this.runnable.listener.activity.score - 1;
			// The label is rewritten right after the score changes, so a score of -1 shows as -1.
			this.runnable.listener.activity.scoreText
					.setText("" + this.runnable.listener.activity.score);

			// Each door is shown again, and its cardEnabled flag is set only
			// while its cell still holds its image, so the listeners treat an unmatched card as
			// face down again
			this.runnable.listener.activity.doorR1C1.setVisibility(View.VISIBLE);
			// Example: if card 1 was matched earlier and cellImage11 was its cell's only child,
			// cell11 now has 0 children and cardEnabled1 stays false.
			this.runnable.listener.activity.cardEnabled1 = this.runnable.listener.activity.cell11.getChildCount() > 0;

			this.runnable.listener.activity.doorR1C2.setVisibility(View.VISIBLE);
			this.runnable.listener.activity.cardEnabled2 = this.runnable.listener.activity.cell12.getChildCount() > 0;

			this.runnable.listener.activity.doorR1C3.setVisibility(View.VISIBLE);
			this.runnable.listener.activity.cardEnabled3 = this.runnable.listener.activity.cell13.getChildCount() > 0;

			this.runnable.listener.activity.doorR2C1.setVisibility(View.VISIBLE);
			// card 4 opens row 2, so cell21 and doorR2C1 belong to cardEnabled4 under the
			// (n-1)/3+1, (n-1)%3+1 numbering.
			this.runnable.listener.activity.cardEnabled4 = this.runnable.listener.activity.cell21.getChildCount() > 0;

			this.runnable.listener.activity.doorR2C2.setVisibility(View.VISIBLE);
			this.runnable.listener.activity.cardEnabled5 = this.runnable.listener.activity.cell22.getChildCount() > 0;

			this.runnable.listener.activity.doorR2C3.setVisibility(View.VISIBLE);
			this.runnable.listener.activity.cardEnabled6 = this.runnable.listener.activity.cell23.getChildCount() > 0;

			this.runnable.listener.activity.doorR3C1.setVisibility(View.VISIBLE);
			this.runnable.listener.activity.cardEnabled7 = this.runnable.listener.activity.cell31.getChildCount() > 0;

			this.runnable.listener.activity.doorR3C2.setVisibility(View.VISIBLE);
			// Example: after a miss between card 8 and card 10, cell32 and cell41 still hold their
			// images, so cardEnabled8 and cardEnabled10 both return to true.
			this.runnable.listener.activity.cardEnabled8 = this.runnable.listener.activity.cell32.getChildCount() > 0;

			this.runnable.listener.activity.doorR3C3.setVisibility(View.VISIBLE);
			this.runnable.listener.activity.cardEnabled9 = this.runnable.listener.activity.cell33.getChildCount() > 0;

			// all twelve doors are shown again, matched ones and this listener's own door included
			this.runnable.listener.activity.doorR4C1.setVisibility(View.VISIBLE);
			// card 10 was disabled by its second-pick tap, and this line lets it be picked again
			// after a miss, provided cell41 still has children.
			this.runnable.listener.activity.cardEnabled10 = this.runnable.listener.activity.cell41.getChildCount() > 0;

			this.runnable.listener.activity.doorR4C2.setVisibility(View.VISIBLE);
			this.runnable.listener.activity.cardEnabled11 = this.runnable.listener.activity.cell42.getChildCount() > 0;

			this.runnable.listener.activity.doorR4C3.setVisibility(View.VISIBLE);
			// After this block every card whose cell still has children is enabled again, and
			// every card whose cell is empty stays disabled.
			this.runnable.listener.activity.cardEnabled12 = this.runnable.listener.activity.cell43.getChildCount() > 0;

		}
		// The pair is settled, so the next tap is a first pick again.
		this.runnable.listener.activity.flipCount = 0;
	}

}
