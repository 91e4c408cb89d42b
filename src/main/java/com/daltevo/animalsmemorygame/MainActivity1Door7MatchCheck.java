/*
 * Settles the pair 300 ms after card 7 was tapped as the second pick. Equal images remove both
 * cards' images, grey both doors and raise matchedPairs, progressTime and score. Unequal images
 * take a point and show every door again, enabling only cards whose cell still has a child. Both
 * paths end with flipCount at 0, so the listeners take the next first pick only after this run.
 * The object holds just the poster, from which it reaches the listener and the activity.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a pair whose cards include the one in row 3, column 1 (cell31, doorR3C1, cardEnabled7).
 * All game state is read and written through owner.owner.activity.
 */
final class MainActivity1Door7MatchCheck implements Runnable {
    /**
     * MainActivity1Door7CheckPoster.run builds this object and passes itself as the poster.
     */
    MainActivity1Door7MatchCheck(MainActivity1Door7CheckPoster poster) {
        owner = poster;
    }
    /**
     * Runs on the Looper of the thread where the poster made its Handler. When posted through
     * runOnUiThread, that is the UI thread, so the view calls below happen there.
     */
    @Override
    public final void run() {
        // The two image values are compared with equals, so two different cards holding equal
        // values count as a match.
        if (owner.owner.activity.lastImageA.equals(owner.owner.activity.lastImageB)) {
            // firstPickDoor holds the 1-based number of the first picked card: 1 to 3 are row 1, 4 to
            // 6 row 2, 7 to 9 row 3 and 10 to 12 row 4. There is no branch for 7, the number of
            // the cell31 card itself. Any value without a branch removes no image, but the score
            // and time below still change.
            if (owner.owner.activity.firstPickDoor == 1) {
                // Card 1 is R1C1. The println only logs the first pick's number.
                System.out.println(owner.owner.activity.firstPickDoor);

                // Removing the image leaves the cell empty, and the grey door background marks the
                // card as matched. The cell31 image is removed in every branch together with the
                // first pick's image.
                owner.owner.activity.cell11.removeView(owner.owner.activity.cellImage11);
                // getColor resolves the light_gray resource id to the colour int that
                // setBackgroundColor takes.
                owner.owner.activity.doorR1C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                // cellImage31 is card 7's own image, and this pair of calls ends every branch.
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                // The grey stays on doorR3C1 when a later mismatch shows all doors again, marking
                // the door as matched.
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 2) {
                // Card 2 is R1C2. For example, firstPickDoor 2 with equal images removes
                // cellImage12 and cellImage31.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell12.removeView(owner.owner.activity.cellImage12);
                owner.owner.activity.doorR1C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 3) {
                // Card 3 is R1C3.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell13.removeView(owner.owner.activity.cellImage13);
                owner.owner.activity.doorR1C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 4) {
                // Card 4 is R2C1, directly above card 7.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell21.removeView(owner.owner.activity.cellImage21);
                owner.owner.activity.doorR2C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 5) {
                // Card 5 is R2C2.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
                owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 6) {
                // Card 6 is R2C3. MainActivity1Door6MatchCheck settles the same pairing when card
                // 6 is the second pick.
                System.out.println(owner.owner.activity.firstPickDoor);
                owner.owner.activity.cell23.removeView(owner.owner.activity.cellImage23);
                owner.owner.activity.doorR2C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 8) {
                // A first pick of card 7 clears cardEnabled7 and blocks it as the second pick, so
                // the branches go from 6 to 8. Card 8 is R3C2, the right neighbour of card 7.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell32.removeView(owner.owner.activity.cellImage32);
                owner.owner.activity.doorR3C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 9) {
                // Card 9 is R3C3, at the end of card 7's row.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell33.removeView(owner.owner.activity.cellImage33);
                owner.owner.activity.doorR3C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 10) {
                // Card 10 is R4C1, directly below card 7.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell41.removeView(owner.owner.activity.cellImage41);
                owner.owner.activity.doorR4C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 11) {
                // Card 11 is R4C2.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell42.removeView(owner.owner.activity.cellImage42);
                owner.owner.activity.doorR4C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.owner.activity.firstPickDoor == 12) {
                // Card 12 is R4C3, the last card.
                System.out.println(owner.owner.activity.firstPickDoor);

                owner.owner.activity.cell43.removeView(owner.owner.activity.cellImage43);
                owner.owner.activity.doorR4C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
                owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
                owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
            }
            // A match adds 3 to progressTime and 10 to score. For example, score 40 and
            // progressTime 12 become 50 and 15.
            owner.owner.activity.matchedPairs++;
            owner.owner.activity.progressTime += 3;
            // Each match adds ten points, so 0 becomes 10 after the first pair.
            owner.owner.activity.score += 10;
            // The text is rebuilt from score after each change.
            owner.owner.activity.scoreText.setText("" + owner.owner.activity.score);
        }
        else {
            // A miss costs one point and there is no lower bound, so a score of 0 becomes -1.
            owner.owner.activity.score--;
            // The label is refreshed right after the decrement, so the shown score tracks the
            // field.
            owner.owner.activity.scoreText.setText("" + owner.owner.activity.score);
            // Every door is shown again, but a cardEnabled flag is set true only while its cell
            // still holds its image. Doors of cards already matched still carry the grey background
            // set on the match, and they stay off.
            owner.owner.activity.doorR1C1.setVisibility(View.VISIBLE);
            // If the match of card 1 left cell11 with no child, cardEnabled1 stays false. A cell
            // with any child is enabled again.
            owner.owner.activity.cardEnabled1 = owner.owner.activity.cell11.getChildCount() > 0;
            owner.owner.activity.doorR1C2.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled2 = owner.owner.activity.cell12.getChildCount() > 0;
            owner.owner.activity.doorR1C3.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled3 = owner.owner.activity.cell13.getChildCount() > 0;
            owner.owner.activity.doorR2C1.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled4 = owner.owner.activity.cell21.getChildCount() > 0;
            owner.owner.activity.doorR2C2.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled5 = owner.owner.activity.cell22.getChildCount() > 0;
            owner.owner.activity.doorR2C3.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled6 = owner.owner.activity.cell23.getChildCount() > 0;
            // The tap on card 7 hid doorR3C1, and this line shows it again.
            owner.owner.activity.doorR3C1.setVisibility(View.VISIBLE);
            // Nothing in this branch removed cellImage31, so card 7 is enabled again while cell31
            // keeps a child.
            owner.owner.activity.cardEnabled7 = owner.owner.activity.cell31.getChildCount() > 0;
            owner.owner.activity.doorR3C2.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled8 = owner.owner.activity.cell32.getChildCount() > 0;
            owner.owner.activity.doorR3C3.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled9 = owner.owner.activity.cell33.getChildCount() > 0;
            owner.owner.activity.doorR4C1.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled10 = owner.owner.activity.cell41.getChildCount() > 0;
            owner.owner.activity.doorR4C2.setVisibility(View.VISIBLE);
            owner.owner.activity.cardEnabled11 = owner.owner.activity.cell42.getChildCount() > 0;
            owner.owner.activity.doorR4C3.setVisibility(View.VISIBLE);
            // All twelve flags are rebuilt from the cells, so none keeps a value from the picks
            // just made.
            owner.owner.activity.cardEnabled12 = owner.owner.activity.cell43.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        owner.owner.activity.flipCount = 0;
    }

    /**
     * Source of the activity state, reached through its own owner field.
     */
    final MainActivity1Door7CheckPoster owner;
}
