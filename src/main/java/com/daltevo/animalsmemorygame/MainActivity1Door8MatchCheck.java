/*
 * Settles the pair 300 ms after card 8 was tapped as the second pick. Equal images remove both
 * cards' images, grey both doors and raise matchedPairs, progressTime and score. Unequal images
 * take a point and show every door again, enabling only cards whose cell still has a child. Both
 * paths end with flipCount 0, which lets the click listeners take the next first pick. State lives
 * on the activity, reached as poster.clickHandler.activity.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a pair whose cards include card 8, the one in row 3, column 2 (cell32, doorR3C2,
 * cardEnabled8). State is read through poster.clickHandler.activity.
 */
final class MainActivity1Door8MatchCheck implements Runnable {
    /**
     * MainActivity1Door8CheckPoster.run builds this object and passes itself in.
     */
    MainActivity1Door8MatchCheck(MainActivity1Door8CheckPoster poster) {
        this.poster = poster;
    }

    /**
     * Runs on the Looper of the thread where the poster made its Handler. When posted through
     * runOnUiThread, that is the UI thread, so the view changes below happen on that thread.
     */
    @Override
    public final void run() {
        // The two image values are compared with equals, so two different cards holding equal
        // values count as a match.
        if (poster.clickHandler.activity.lastImageA.equals(poster.clickHandler.activity.lastImageB)) {
            // firstPickDoor holds the 1-based number of the first picked card, three per row from row
            // 1 to row 4. There is no branch for 8, the number of the cell32 card itself. Any
            // value without a branch removes no image, but the score and time below still change.
            if (poster.clickHandler.activity.firstPickDoor == 1) {
                // Card 1 is R1C1. The println only logs the first pick's number.
                System.out.println(poster.clickHandler.activity.firstPickDoor);

                // Removing the image leaves the cell empty, and the grey door background marks the
                // card as matched. The cell32 image is removed in every branch together with the
                // first pick's image.
                this.poster.clickHandler.activity.cell11.removeView(this.poster.clickHandler.activity.cellImage11);
                // getColor resolves the light_gray resource id to the colour int that
                // setBackgroundColor takes.
                this.poster.clickHandler.activity.doorR1C1.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                // cellImage32 is card 8's own image, and every branch removes it.
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                // The grey stays on doorR3C2 when a later mismatch shows every door again.
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 2) {
                // Card 2 is R1C2, in card 8's column.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                // Removing cellImage12 from cell12 can later make cardEnabled2 false in a mismatch
                // reset.
                this.poster.clickHandler.activity.cell12.removeView(this.poster.clickHandler.activity.cellImage12);
                this.poster.clickHandler.activity.doorR1C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 3) {
                // Card 3 is R1C3. For example, firstPickDoor 3 with equal images removes
                // cellImage13 and cellImage32.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                this.poster.clickHandler.activity.cell13.removeView(this.poster.clickHandler.activity.cellImage13);
                this.poster.clickHandler.activity.doorR1C3.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 4) {
                // Card 4 is R2C1.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                this.poster.clickHandler.activity.cell21.removeView(this.poster.clickHandler.activity.cellImage21);
                this.poster.clickHandler.activity.doorR2C1.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 5) {
                // Card 5 is R2C2, directly above card 8.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                this.poster.clickHandler.activity.cell22.removeView(this.poster.clickHandler.activity.cellImage22);
                this.poster.clickHandler.activity.doorR2C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 6) {
                // Card 6 is R2C3. MainActivity1Door6MatchCheck settles the same pairing when card
                // 6 is picked second.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);
                this.poster.clickHandler.activity.cell23.removeView(this.poster.clickHandler.activity.cellImage23);
                this.poster.clickHandler.activity.doorR2C3.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 7) {
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                // Card 7 is row 3, column 1, the neighbour to the left of card 8.
                this.poster.clickHandler.activity.cell31.removeView(this.poster.clickHandler.activity.cellImage31);
                this.poster.clickHandler.activity.doorR3C1.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 9) {
                // A first pick of card 8 clears cardEnabled8 and blocks it as the second pick, so
                // the branches go from 7 to 9. Card 9 is R3C3, the right neighbour of card 8.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                this.poster.clickHandler.activity.cell33.removeView(this.poster.clickHandler.activity.cellImage33);
                this.poster.clickHandler.activity.doorR3C3.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 10) {
                // Card 10 is R4C1.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                this.poster.clickHandler.activity.cell41.removeView(this.poster.clickHandler.activity.cellImage41);
                this.poster.clickHandler.activity.doorR4C1.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 11) {
                // Card 11 is R4C2, directly below card 8.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                this.poster.clickHandler.activity.cell42.removeView(this.poster.clickHandler.activity.cellImage42);
                this.poster.clickHandler.activity.doorR4C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (this.poster.clickHandler.activity.firstPickDoor == 12) {
                // Card 12 is R4C3, the last card.
                System.out.println(this.poster.clickHandler.activity.firstPickDoor);

                this.poster.clickHandler.activity.cell43.removeView(this.poster.clickHandler.activity.cellImage43);
                this.poster.clickHandler.activity.doorR4C3.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
                this.poster.clickHandler.activity.cell32.removeView(this.poster.clickHandler.activity.cellImage32);
                this.poster.clickHandler.activity.doorR3C2.setBackgroundColor(this.poster.clickHandler.activity.getResources().getColor(R.color.light_gray));
            }
            // A match adds 3 to progressTime and 10 to score. For example, score 40 and
            // progressTime 12 become 50 and 15.
            this.poster.clickHandler.activity.matchedPairs++;
            // progressTime gains 3 per match, so 0 becomes 3, then 6 after a second pair.
            this.poster.clickHandler.activity.progressTime += 3;
            // Each match adds ten points, so a score of -2 after misses becomes 8.
            this.poster.clickHandler.activity.score += 10;
            // Building a String from score keeps setText from reading the int as a string resource
            // id.
            this.poster.clickHandler.activity.scoreText.setText("" + this.poster.clickHandler.activity.score);
        }
        else {
            // A miss costs one point and there is no lower bound, so a score of 0 becomes -1.
            this.poster.clickHandler.activity.score--;
            // The label is refreshed right after the decrement, so it shows the new value.
            this.poster.clickHandler.activity.scoreText.setText("" + this.poster.clickHandler.activity.score);
            // Every door is shown again, but a cardEnabled flag is set true only while its cell
            // still holds its image. Doors of cards already matched still carry the grey background
            // set on the match, and they stay off.
            this.poster.clickHandler.activity.doorR1C1.setVisibility(View.VISIBLE);
            // If the match of card 1 left cell11 with no child, cardEnabled1 stays false. A cell
            // with any child is enabled again.
            this.poster.clickHandler.activity.cardEnabled1 = this.poster.clickHandler.activity.cell11.getChildCount() > 0;
            // The same rule holds for card 2 and cell12. Each step touches only its own door, flag
            // and cell, so the order of the twelve steps does not change the result.
            this.poster.clickHandler.activity.doorR1C2.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled2 = this.poster.clickHandler.activity.cell12.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR1C3.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled3 = this.poster.clickHandler.activity.cell13.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR2C1.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled4 = this.poster.clickHandler.activity.cell21.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR2C2.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled5 = this.poster.clickHandler.activity.cell22.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR2C3.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled6 = this.poster.clickHandler.activity.cell23.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR3C1.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled7 = this.poster.clickHandler.activity.cell31.getChildCount() > 0;
            // The tap on card 8 hid doorR3C2, and this line shows it again.
            this.poster.clickHandler.activity.doorR3C2.setVisibility(View.VISIBLE);
            // Nothing in this branch removed cellImage32, so card 8 is enabled again while cell32
            // keeps a child.
            this.poster.clickHandler.activity.cardEnabled8 = this.poster.clickHandler.activity.cell32.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR3C3.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled9 = this.poster.clickHandler.activity.cell33.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR4C1.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled10 = this.poster.clickHandler.activity.cell41.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR4C2.setVisibility(View.VISIBLE);
            this.poster.clickHandler.activity.cardEnabled11 = this.poster.clickHandler.activity.cell42.getChildCount() > 0;
            this.poster.clickHandler.activity.doorR4C3.setVisibility(View.VISIBLE);
            // All twelve flags are rebuilt from the cells, so none keeps a value from the picks
            // just made.
            this.poster.clickHandler.activity.cardEnabled12 = this.poster.clickHandler.activity.cell43.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        this.poster.clickHandler.activity.flipCount = 0;
    }

    /**
     * Holds the path to the click listener and, through it, to the activity. This is the only
     * stored state.
     */
    final MainActivity1Door8CheckPoster poster;
}
