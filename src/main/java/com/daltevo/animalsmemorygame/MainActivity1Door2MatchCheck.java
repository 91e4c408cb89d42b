/*
 * Settles a pair whose second pick was card two, 300 ms after that pick. It compares lastImageA
 * and lastImageB, which the click listeners stored. When the ids are equal it removes both images
 * from their cells, grays both doors and adds score and progress. On a miss it takes a point,
 * makes every door visible again and re-enables only the cells that still hold an image. Every
 * path ends by setting flipCount to 0, which releases the taps the listeners ignore while it is 2.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Runs 300 ms after a second flip that landed on card two. It compares the two image ids and
 * either clears the pair or closes the whole board.
 */
final class MainActivity1Door2MatchCheck implements Runnable {

    /**
     * Links back to the click listener and from there to the activity. Every field read or written
     * here is reached through this chain.
     */
    final MainActivity1Door2CheckPoster delayRunnable;

    /**
     * The poster passes itself in, so this check shares its clickListener and activity.
     */
    MainActivity1Door2MatchCheck(MainActivity1Door2CheckPoster delayRunnable) {
        this.delayRunnable = delayRunnable;

    }

    /**
     * The Handler calls this on the UI thread, so it may touch views directly. lastImageA must be
     * non-null or equals throws; the listener that made the first pick sets it.
     */
    @Override
    public final void run() {
        // equals compares Integer values. == would compare references and could fail for ids
        // outside the small cached range.
        if (this.delayRunnable.clickListener.activity.lastImageA.equals(this.delayRunnable.clickListener.activity.lastImageB)) {
            // firstPickDoor is the first card's number. Card n sits at row (n - 1) / 3 + 1, column (n
            // - 1) % 3 + 1. Each branch clears that cell and then card two's cell.
            if (this.delayRunnable.clickListener.activity.firstPickDoor == 1) {

                // Writes the first card's number to standard output only; game state is not
                // touched.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 1: row 0 / 3 + 1 = 1, column 0 % 3 + 1 = 1. Removing the image and graying
                // the door marks the cell as matched; both doors stay invisible from the flips.
                this.delayRunnable.clickListener.activity.cell11.removeView(this.delayRunnable.clickListener.activity.cellImage11);
                // The door takes the light_gray color resource and keeps it, because the miss
                // branch changes visibility but never background color.
                this.delayRunnable.clickListener.activity.doorR1C1.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                // Every branch clears card two's cell after the first card's cell. The two cells
                // always differ, so the order changes nothing.
                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 3) {

                // No branch tests for 2. A first pick on card two sets cardEnabled2 false, so the
                // listener refuses a second pick on it and firstPickDoor is never 2 here.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 3: row 2 / 3 + 1 = 1, column 2 % 3 + 1 = 3.
                this.delayRunnable.clickListener.activity.cell13.removeView(this.delayRunnable.clickListener.activity.cellImage13);
                // With card three first and card two second, cells 13 and 12 are emptied, so
                // cardEnabled3 and cardEnabled2 stay false after any later miss.
                this.delayRunnable.clickListener.activity.doorR1C3.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                // Both removals happen in the same UI pass, so the two images disappear together
                // on the next frame.
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 4) {

                // The tests run in card order, and at most one can hold because firstPickDoor has
                // a single value.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 4: row 3 / 3 + 1 = 2, column 3 % 3 + 1 = 1.
                this.delayRunnable.clickListener.activity.cell21.removeView(this.delayRunnable.clickListener.activity.cellImage21);
                this.delayRunnable.clickListener.activity.doorR2C1.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                // If the image is the cell's only child, getChildCount() falls to 0, and a later
                // miss uses that to keep the card disabled.
                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 5) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 5: row 4 / 3 + 1 = 2, column 4 % 3 + 1 = 2.
                this.delayRunnable.clickListener.activity.cell22.removeView(this.delayRunnable.clickListener.activity.cellImage22);
                this.delayRunnable.clickListener.activity.doorR2C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                // doorR1C2 gets the same gray as the first card's door, so both halves of a
                // matched pair look alike once the doors show again.
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 6) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 6: row 5 / 3 + 1 = 2, column 5 % 3 + 1 = 3.
                this.delayRunnable.clickListener.activity.cell23.removeView(this.delayRunnable.clickListener.activity.cellImage23);
                this.delayRunnable.clickListener.activity.doorR2C3.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                // Graying a door that is already invisible shows nothing yet. The color appears
                // once a miss sets every door visible.
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 7) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 7: row 6 / 3 + 1 = 3, column 6 % 3 + 1 = 1.
                this.delayRunnable.clickListener.activity.cell31.removeView(this.delayRunnable.clickListener.activity.cellImage31);
                this.delayRunnable.clickListener.activity.doorR3C1.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                // Only the first card's cell and door differ from branch to branch. The second
                // half is always the same two calls on cell12 and doorR1C2.
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 8) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 8: row 7 / 3 + 1 = 3, column 7 % 3 + 1 = 2.
                this.delayRunnable.clickListener.activity.cell32.removeView(this.delayRunnable.clickListener.activity.cellImage32);
                this.delayRunnable.clickListener.activity.doorR3C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 9) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 9: row 8 / 3 + 1 = 3, column 8 % 3 + 1 = 3.
                this.delayRunnable.clickListener.activity.cell33.removeView(this.delayRunnable.clickListener.activity.cellImage33);
                this.delayRunnable.clickListener.activity.doorR3C3.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 10) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 10: row 9 / 3 + 1 = 4, column 9 % 3 + 1 = 1.
                this.delayRunnable.clickListener.activity.cell41.removeView(this.delayRunnable.clickListener.activity.cellImage41);
                this.delayRunnable.clickListener.activity.doorR4C1.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                // Card 10 sits at the bottom left and card two in the top middle. The pair's
                // position on the board does not change the steps.
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 11) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 11: row 10 / 3 + 1 = 4, column 10 % 3 + 1 = 2.
                this.delayRunnable.clickListener.activity.cell42.removeView(this.delayRunnable.clickListener.activity.cellImage42);
                this.delayRunnable.clickListener.activity.doorR4C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 12) {

                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);

                // Card 12: row 11 / 3 + 1 = 4, column 11 % 3 + 1 = 3.
                this.delayRunnable.clickListener.activity.cell43.removeView(this.delayRunnable.clickListener.activity.cellImage43);
                // Card 12 is the last cell, row 4 column 3, and the highest firstPickDoor any
                // branch accepts.
                this.delayRunnable.clickListener.activity.doorR4C3.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                this.delayRunnable.clickListener.activity.cell12.removeView(this.delayRunnable.clickListener.activity.cellImage12);
                this.delayRunnable.clickListener.activity.doorR1C2.setBackgroundColor(delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));


            }

            // This runs on every match, whatever firstPickDoor held. Each match adds one pair, 3
            // units of progressTime and 10 points; three matches add 3, 9 and 30.
            this.delayRunnable.clickListener.activity.matchedPairs++;

            // progressTime only grows here and is not read in this class. After four matches it is
            // 12 higher.
            this.delayRunnable.clickListener.activity.progressTime += 3;

            // A match is worth ten points and a miss costs one, so two matches and five misses
            // leave the score 20 - 5 = 15 above where it started.
            this.delayRunnable.clickListener.activity.score += 10;

            // Concatenating with "" turns the int into text, so a score of 40 shows "40".
            this.delayRunnable.clickListener.activity.scoreText.setText("" + this.delayRunnable.clickListener.activity.score);


        } else {

            // A miss costs one point. No lower bound is applied, so a score of 0 becomes -1.
            this.delayRunnable.clickListener.activity.score = this.delayRunnable.clickListener.activity.score - 1;

            // The label is refreshed in both branches, so it shows score after every check.
            this.delayRunnable.clickListener.activity.scoreText.setText("" + this.delayRunnable.clickListener.activity.score);


            // All twelve doors reopen, not only the two just flipped. Doors grayed by earlier
            // matches are shown again too, but a flag is set true only while its cell still holds
            // its image.
            this.delayRunnable.clickListener.activity.doorR1C1.setVisibility(View.VISIBLE);
            // The flags must be recomputed here, because both flips set their cards' flags false.
            // Without this a missed pair could never be tapped again.
            this.delayRunnable.clickListener.activity.cardEnabled1 = this.delayRunnable.clickListener.activity.cell11.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR1C2.setVisibility(View.VISIBLE);
            // Card two was the second pick, so its flag is false on entry. Its image is still in
            // place after a miss, so this sets the flag back to true.
            this.delayRunnable.clickListener.activity.cardEnabled2 = this.delayRunnable.clickListener.activity.cell12.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR1C3.setVisibility(View.VISIBLE);
            // For cards that were not picked, this rewrites the flag from the same child-count
            // test.
            this.delayRunnable.clickListener.activity.cardEnabled3 = this.delayRunnable.clickListener.activity.cell13.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR2C1.setVisibility(View.VISIBLE);
            // cell21 is card four's cell. Flag numbers count cards, while cell and door names
            // count row and column.
            this.delayRunnable.clickListener.activity.cardEnabled4 = this.delayRunnable.clickListener.activity.cell21.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR2C2.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.cardEnabled5 = this.delayRunnable.clickListener.activity.cell22.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR2C3.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.cardEnabled6 = this.delayRunnable.clickListener.activity.cell23.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR3C1.setVisibility(View.VISIBLE);
            // Each door and flag pair is independent, so the order does not matter. They run in
            // card order, 1 to 12.
            this.delayRunnable.clickListener.activity.cardEnabled7 = this.delayRunnable.clickListener.activity.cell31.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR3C2.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.cardEnabled8 = this.delayRunnable.clickListener.activity.cell32.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR3C3.setVisibility(View.VISIBLE);
            // A door shown again over an emptied cell stays light gray, and its flag is false,
            // which the listeners test before opening a door.
            this.delayRunnable.clickListener.activity.cardEnabled9 = this.delayRunnable.clickListener.activity.cell33.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR4C1.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.cardEnabled10 = this.delayRunnable.clickListener.activity.cell41.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR4C2.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.cardEnabled11 = this.delayRunnable.clickListener.activity.cell42.getChildCount() > 0;

            this.delayRunnable.clickListener.activity.doorR4C3.setVisibility(View.VISIBLE);
            // All of this runs on the UI thread in one pass, so no tap is handled between these
            // steps.
            this.delayRunnable.clickListener.activity.cardEnabled12 = this.delayRunnable.clickListener.activity.cell43.getChildCount() > 0;
        }

        // The pair is settled, so the next tap is a first pick again.
        this.delayRunnable.clickListener.activity.flipCount = 0;
    }
}
