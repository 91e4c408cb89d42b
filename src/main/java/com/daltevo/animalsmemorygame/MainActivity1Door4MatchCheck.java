/*
 * Settles the pair whose second pick was card four, once the 300 ms delay has passed. Equal images
 * empty both cells, grey both doors and add to matchedPairs, progressTime and score. Unequal
 * images take a point off, show every door again and re-enable only the cards still holding an
 * image. Everything it reads or writes lives on the activity, reached through owner.clickListener,
 * and it relies on the click listener having set firstPickDoor, lastImageA and lastImageB first;
 * ending with flipCount at 0 is what lets taps count again.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a flipped pair whose second card is card 4 (R2C1): every match branch clears cell21 and
 * greys doorR2C1 along with the first card. It changes views, so it must run on the UI thread.
 */
final class MainActivity1Door4MatchCheck implements Runnable {

    /**
     * The poster that scheduled this check; its clickListener leads to the activity that holds
     * every field used below.
     */
    final MainActivity1Door4CheckPoster owner;

    /**
     * A new check is built for each second pick, so nothing carries over from one pair to the
     * next.
     */
    MainActivity1Door4MatchCheck(MainActivity1Door4CheckPoster owner) {
        this.owner = owner;
    }

    /**
     * lastImageA, lastImageB and firstPickDoor stay as the clicks left them until this runs,
     * because flipCount 2 makes the card four and card five listeners ignore taps.
     */
    public final void run() {

        // Integer.equals compares values. == would compare boxed references and could miss equal
        // images outside the Integer cache. If lastImageA is null, this throws
        // NullPointerException.
        if (owner.clickListener.activity.lastImageA.equals(owner.clickListener.activity.lastImageB)) {
            // firstPickDoor holds the number of the first card flipped, counted row by row: 1 = R1C1,
            // 5 = R2C2, 12 = R4C3. There is no branch for 4, the card this runnable pairs with. A
            // value with no branch clears no cell, but the match is still scored below.
            if (owner.clickListener.activity.firstPickDoor == 1) {
                // Prints the first card's number to standard output, which Android routes to the
                // log; the game never reads it.
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // Removing the image and greying the door marks both cells of the pair as matched.
                owner.clickListener.activity.cell11.removeView(owner.clickListener.activity.cellImage11);
                // The door has been invisible since its flip, so this grey shows only after a
                // later mismatch makes every door visible again.
                owner.clickListener.activity.doorR1C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                // With cell21 empty its getChildCount() is 0, so the mismatch branch of later
                // checks keeps cardEnabled4 false and card four can't be picked again.
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                // cell21 and doorR2C1 appear in every branch because card four is the second card
                // of each pair this check settles.
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 2) {
                // Card n sits at row (n - 1) / 3 + 1 and column (n - 1) % 3 + 1, so 2 gives R1C2;
                // like the branch above, this empties the first card's cell and cell21 and greys
                // both doors.
                System.out.println(owner.clickListener.activity.firstPickDoor);
                owner.clickListener.activity.cell12.removeView(owner.clickListener.activity.cellImage12);
                owner.clickListener.activity.doorR1C2.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 3) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 3 gives (3 - 1) / 3 + 1 = 1 and (3 - 1) % 3 + 1 = 3, so R1C3, the last cell of
                // row 1.
                owner.clickListener.activity.cell13.removeView(owner.clickListener.activity.cellImage13);
                owner.clickListener.activity.doorR1C3.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 5) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 5 is R2C2, the neighbour of card four in row 2.
                owner.clickListener.activity.cell22.removeView(owner.clickListener.activity.cellImage22);
                owner.clickListener.activity.doorR2C2.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 6) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 6 is R2C3, which ends row 2.
                owner.clickListener.activity.cell23.removeView(owner.clickListener.activity.cellImage23);
                owner.clickListener.activity.doorR2C3.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 7) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 7 starts row 3 at R3C1; rows 3 and 4 follow the same numbering, three cards per
                // row.
                owner.clickListener.activity.cell31.removeView(owner.clickListener.activity.cellImage31);
                owner.clickListener.activity.doorR3C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 8) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 8 is R3C2.
                owner.clickListener.activity.cell32.removeView(owner.clickListener.activity.cellImage32);
                owner.clickListener.activity.doorR3C2.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 9) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 9 is R3C3.
                owner.clickListener.activity.cell33.removeView(owner.clickListener.activity.cellImage33);
                owner.clickListener.activity.doorR3C3.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 10) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 10 is R4C1: (10 - 1) / 3 + 1 = 4 and (10 - 1) % 3 + 1 = 1.
                owner.clickListener.activity.cell41.removeView(owner.clickListener.activity.cellImage41);
                owner.clickListener.activity.doorR4C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 11) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 11 is R4C2.
                owner.clickListener.activity.cell42.removeView(owner.clickListener.activity.cellImage42);
                owner.clickListener.activity.doorR4C2.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (owner.clickListener.activity.firstPickDoor == 12) {
                System.out.println(owner.clickListener.activity.firstPickDoor);
                // 12 is R4C3, the last branch.
                owner.clickListener.activity.cell43.removeView(owner.clickListener.activity.cellImage43);
                owner.clickListener.activity.doorR4C3.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                owner.clickListener.activity.cell21.removeView(owner.clickListener.activity.cellImage21);
                owner.clickListener.activity.doorR2C1.setBackgroundColor(owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // This runs for every equal pair, whatever firstPickDoor held. matchedPairs goes up by
            // one per matched pair here.
            owner.clickListener.activity.matchedPairs++;
            // Each match adds 3 to progressTime, so 160 becomes 163.
            owner.clickListener.activity.progressTime =owner. clickListener.activity.progressTime + 3;
            // A match adds 10, so 20 becomes 30, while a mismatch below takes off only 1.
            owner.clickListener.activity.score =owner. clickListener.activity.score + 10;
            // Concatenating with "" turns the int into text. Passing the int straight to setText
            // would make it be read as a string resource id.
            owner.clickListener.activity.scoreText.setText(""+owner.clickListener.activity.score);
        } else {
            // A mismatch costs 1 point. Nothing clamps the score, so 0 becomes -1.
            owner.clickListener.activity.score=owner.clickListener.activity.score-1;
            // The penalty is shown in the same UI-thread pass that reopens the doors below, so the
            // player sees both together.
            owner.clickListener.activity.scoreText.setText(""+owner.clickListener.activity.score);
            // Every door is shown again, not only the two just flipped. A cardEnabled flag is set
            // only while its cell still holds its image, so the unmatched cards accept a first
            // flip, and doors of earlier matches reappear with their light_gray background but stay
            // off.
            owner.clickListener.activity.doorR1C1.setVisibility(View.VISIBLE);
            // Example: if cards 1 and 6 were matched earlier, cell11 is empty and cardEnabled1
            // becomes false, while the first card of this failed pair still holds its image and
            // becomes true.
            owner.clickListener.activity.cardEnabled1 = owner.clickListener.activity.cell11.getChildCount() > 0;
            owner.clickListener.activity.doorR1C2.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled2 = owner.clickListener.activity.cell12.getChildCount() > 0;
            owner.clickListener.activity.doorR1C3.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled3 = owner.clickListener.activity.cell13.getChildCount() > 0;
            owner.clickListener.activity.doorR2C1.setVisibility(View.VISIBLE);
            // Card four was just flipped and keeps its image on a mismatch, so its flag comes back
            // true and it can be picked again.
            owner.clickListener.activity.cardEnabled4 = owner.clickListener.activity.cell21.getChildCount() > 0;
            owner.clickListener.activity.doorR2C2.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled5 = owner.clickListener.activity.cell22.getChildCount() > 0;
            owner.clickListener.activity.doorR2C3.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled6 = owner.clickListener.activity.cell23.getChildCount() > 0;
            owner.clickListener.activity.doorR3C1.setVisibility(View.VISIBLE);
            // Rows 3 and 4 repeat the same show-then-recompute step for each cell.
            owner.clickListener.activity.cardEnabled7 = owner.clickListener.activity.cell31.getChildCount() > 0;
            owner.clickListener.activity.doorR3C2.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled8 = owner.clickListener.activity.cell32.getChildCount() > 0;
            owner.clickListener.activity.doorR3C3.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled9 = owner.clickListener.activity.cell33.getChildCount() > 0;
            owner.clickListener.activity.doorR4C1.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled10 = owner.clickListener.activity.cell41.getChildCount() > 0;
            owner.clickListener.activity.doorR4C2.setVisibility(View.VISIBLE);
            owner.clickListener.activity.cardEnabled11 = owner.clickListener.activity.cell42.getChildCount() > 0;
            owner.clickListener.activity.doorR4C3.setVisibility(View.VISIBLE);
            // After the last cell every flag agrees with its cell, whatever state the earlier
            // flips left them in.
            owner.clickListener.activity.cardEnabled12 = owner.clickListener.activity.cell43.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        owner.clickListener.activity.flipCount = 0;
    }
}
