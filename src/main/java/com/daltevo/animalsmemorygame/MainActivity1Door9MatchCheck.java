/*
 * Settles a pair of picks whose second card is the ninth one, running 300 ms after the second tap.
 * It compares the two values stored on MainActivity1. On a match it removes the pictures of the
 * first-picked cell and of cell33, grays both covers and raises matchedPairs, progressTime and
 * score. On a miss it lowers the score and shows every cover again. Either way it ends by setting
 * flipCount to 0, which reopens the board to the taps that flipCount 2 had been blocking.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

// Checks if two selected cards match, clears matched cards or shows all covers again, and updates score
final class MainActivity1Door9MatchCheck implements Runnable {

    /**
     * The poster that scheduled this check; the activity is reached through it and its click
     * listener, so every read and write below lands on that one MainActivity1.
     */
    final MainActivity1Door9CheckPoster scheduler;

    MainActivity1Door9MatchCheck(MainActivity1Door9CheckPoster scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Runs on the thread whose looper the poster's Handler used, which is the UI thread on the tap
     * path, so it can change views here without switching threads.
     */
    @Override
    public final void run() {

        // Integer values are compared with equals. Using == would compare object identity and
        // could fail for equal values outside the boxed cache, e.g. 200. lastImageA is set by the
        // first pick, so it is expected non-null here.
        if (this.scheduler.clickListener.activity.lastImageA.equals(this.scheduler.clickListener.activity.lastImageB)) {
            // firstPickDoor names the first card picked, numbered row by row from 1 (cell11) to 12
            // (cell43). Every case also clears the ninth card, cell33 and doorR3C3, which is the
            // second pick in this task.
            if (this.scheduler.clickListener.activity.firstPickDoor == 1) {
                // Prints the first door number to standard output and changes no state.
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                // Each case removes the picture from its cell container and grays the cover's
                // background. The cover keeps the visibility and cardEnabled flag it got when
                // flipped, so a cleared card stays out of the first-pick check.
                this.scheduler.clickListener.activity.cell11.removeView(this.scheduler.clickListener.activity.cellImage11);
                // Graying the background of a cover that is still invisible shows nothing at
                // first; a later miss makes every cover visible again, and from then on the
                // cleared spot shows as gray.
                this.scheduler.clickListener.activity.doorR1C1.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Removing cellImage33 lowers cell33's child count; the miss branch below reads
                // that count, so once it reaches 0 that branch never sets cardEnabled9 true again.
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 2) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                // removeView on a view that is no longer a child does nothing, so removing the
                // same image a second time changes nothing.
                this.scheduler.clickListener.activity.cell12.removeView(this.scheduler.clickListener.activity.cellImage12);
                this.scheduler.clickListener.activity.doorR1C2.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 3) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                // Door 3 ends row 1 at column 3, so it uses cell13 and doorR1C3.
                this.scheduler.clickListener.activity.cell13.removeView(this.scheduler.clickListener.activity.cellImage13);
                this.scheduler.clickListener.activity.doorR1C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 4) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                this.scheduler.clickListener.activity.cell21.removeView(this.scheduler.clickListener.activity.cellImage21);
                this.scheduler.clickListener.activity.doorR2C1.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 5) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                this.scheduler.clickListener.activity.cell22.removeView(this.scheduler.clickListener.activity.cellImage22);
                this.scheduler.clickListener.activity.doorR2C2.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 6) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                this.scheduler.clickListener.activity.cell23.removeView(this.scheduler.clickListener.activity.cellImage23);
                this.scheduler.clickListener.activity.doorR2C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 7) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                // Door 7 is row 3, column 1, the same row as the ninth card, so cell31 and cell33
                // both lose their pictures.
                this.scheduler.clickListener.activity.cell31.removeView(this.scheduler.clickListener.activity.cellImage31);
                this.scheduler.clickListener.activity.doorR3C1.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 8) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                this.scheduler.clickListener.activity.cell32.removeView(this.scheduler.clickListener.activity.cellImage32);
                this.scheduler.clickListener.activity.doorR3C2.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 10) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                this.scheduler.clickListener.activity.cell41.removeView(this.scheduler.clickListener.activity.cellImage41);
                this.scheduler.clickListener.activity.doorR4C1.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 11) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                this.scheduler.clickListener.activity.cell42.removeView(this.scheduler.clickListener.activity.cellImage42);
                this.scheduler.clickListener.activity.doorR4C2.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.clickListener.activity.firstPickDoor == 12) {
                System.out.println(this.scheduler.clickListener.activity.firstPickDoor);
                // Door 12, the last cell, is row 4, column 3.
                this.scheduler.clickListener.activity.cell43.removeView(this.scheduler.clickListener.activity.cellImage43);
                this.scheduler.clickListener.activity.doorR4C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.clickListener.activity.cell33.removeView(this.scheduler.clickListener.activity.cellImage33);
                // After this last branch all paths meet at the counters, so a match scores the
                // same whichever door was picked first.
                this.scheduler.clickListener.activity.doorR3C3.setBackgroundColor(this.scheduler.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // This runs for every equal pair. matchedPairs goes up by one (MainActivity1Countdown ends the
            // level at 6), 3 seconds are added to the timer and 10 points to the score, e.g. 40
            // becomes 50.
            this.scheduler.clickListener.activity.matchedPairs = this.scheduler.clickListener.activity.matchedPairs + 1;
            this.scheduler.clickListener.activity.progressTime += 3;
            // Each match adds exactly 10, so from 0, three matches and two misses leave the score
            // at 28.
            this.scheduler.clickListener.activity.score = this.scheduler.clickListener.activity.score + 10;
            // The number is turned into text by concatenating it with an empty string; setText
            // with a plain int would be taken as a string resource id instead.
            this.scheduler.clickListener.activity.scoreText.setText("" + this.scheduler.clickListener.activity.score);
        } else {
            // A miss costs one point, e.g. 50 becomes 49.
            this.scheduler.clickListener.activity.score--;
            // The score has no floor: a miss at 0 leaves -1, and the view shows that.
            this.scheduler.clickListener.activity.scoreText.setText("" + this.scheduler.clickListener.activity.score);
            // All twelve covers are shown again, not only the two just flipped. A flag is set true
            // only while its cell still holds its image, so every unmatched card can be picked as a
            // first card again.
            this.scheduler.clickListener.activity.doorR1C1.setVisibility(View.VISIBLE);
            // A cleared cell gets its gray cover back but a false flag, so the first-pick check
            // ignores it.
            this.scheduler.clickListener.activity.cardEnabled1 = this.scheduler.clickListener.activity.cell11.getChildCount() > 0;
            // Each cover's visibility and flag change in the same UI-thread run, so no tap can see
            // one change without the other.
            this.scheduler.clickListener.activity.doorR1C2.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled2 = this.scheduler.clickListener.activity.cell12.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR1C3.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled3 = this.scheduler.clickListener.activity.cell13.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR2C1.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled4 = this.scheduler.clickListener.activity.cell21.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR2C2.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled5 = this.scheduler.clickListener.activity.cell22.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR2C3.setVisibility(View.VISIBLE);
            // For example, if only cell22 and cell23 have been cleared, flags 5 and 6 become false
            // and the other ten become true.
            this.scheduler.clickListener.activity.cardEnabled6 = this.scheduler.clickListener.activity.cell23.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR3C1.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled7 = this.scheduler.clickListener.activity.cell31.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR3C2.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled8 = this.scheduler.clickListener.activity.cell32.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR3C3.setVisibility(View.VISIBLE);
            // The ninth card, just flipped as the second pick, is enabled again here if cell33
            // still holds its picture, as after any miss.
            this.scheduler.clickListener.activity.cardEnabled9 = this.scheduler.clickListener.activity.cell33.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR4C1.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled10 = this.scheduler.clickListener.activity.cell41.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR4C2.setVisibility(View.VISIBLE);
            this.scheduler.clickListener.activity.cardEnabled11 = this.scheduler.clickListener.activity.cell42.getChildCount() > 0;
            this.scheduler.clickListener.activity.doorR4C3.setVisibility(View.VISIBLE);
            // After the last flag, every flag matches whether its cell still holds a picture,
            // whatever the flags were before the miss.
            this.scheduler.clickListener.activity.cardEnabled12 = this.scheduler.clickListener.activity.cell43.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        this.scheduler.clickListener.activity.flipCount = 0;
    }
}
