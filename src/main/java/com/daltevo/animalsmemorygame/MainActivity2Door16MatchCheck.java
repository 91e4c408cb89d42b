/*
 * Runs on the UI thread once the slot 15 poster's Handler fires, and decides the pair from two
 * Integer fields of MainActivity2. A match selects the partner slot through firstPickDoor, empties
 * both frames, grays both doors and credits matchedPairs, progressTime and score. A miss takes a
 * point off the score, makes all twenty doors visible and rebuilds every slotEnabled flag from
 * whether its frame still has a child. The closing write of pickCount 0 ends the pickCount 2 lock
 * set by the click listener. Between that click and this point, the slot 14 and 15 listeners act
 * on no tap.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a pick whose second card was slot 15, 300 ms after that click. On a match it removes
 * the image of the slot recorded in firstPickDoor and of slot 15. On a miss it costs a point and
 * reopens every door.
 */
final class MainActivity2Door16MatchCheck implements Runnable {
    /**
     * All game state is reached through delayRunnable.clickListener.activity; this class keeps
     * none of its own.
     */
    final MainActivity2Door16CheckPoster delayRunnable;

    /**
     * A new poster and a new check are built for every second pick on slot 15, so this link always
     * leads to slot 15's listener and its activity.
     */
    MainActivity2Door16MatchCheck(MainActivity2Door16CheckPoster delayRunnable) {
        this.delayRunnable = delayRunnable;
    }

    /**
     * firstPick, secondPick and firstPickDoor are read now, 300 ms after the tap; the pickCount 2
     * lock keeps the slot 14 and 15 listeners from changing them in between. None of them is reset
     * after settling; the next first pick replaces them.
     */
    @Override
    public final void run() {
        // equals compares the Integer values, which == on boxed Integers would not reliably do.
        // firstPick must be non-null here, or this throws NullPointerException.
        if (this.delayRunnable.clickListener.activity.firstPick.equals(this.delayRunnable.clickListener.activity.secondPick)) {
            // firstPickDoor holds the first pick's slot index plus one, so each branch clears slot
            // firstPickDoor - 1 together with slot 15; firstPickDoor 15 clears cardFrame14. There is no
            // branch for 16, which would mean slot 15 itself, or for values outside 1 to 20. A
            // match then still updates the counters below but removes no image.
            if (this.delayRunnable.clickListener.activity.firstPickDoor == 1) {
                // Prints firstPickDoor to standard output; the game does not depend on it, and
                // each branch starts with the same print.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 1: the first pick was slot 0.
                this.delayRunnable.clickListener.activity.cardFrame0.removeView(this.delayRunnable.clickListener.activity.cardImage0);
                // The matched door's background turns light gray; its visibility is not changed
                // here.
                this.delayRunnable.clickListener.activity.doorButton0.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                // The slot 15 removal sits inside every branch. An unhandled firstPickDoor such as
                // 16 therefore scores the pair yet leaves cardImage15 in cardFrame15.
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                // getColor looks up the light_gray color resource and returns its ARGB int; both
                // doors of the pair get that same value.
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 2) {
                // Only one branch can run, since each compares the same int with a different
                // constant; the order of the tests does not change the result.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 2: the first pick was slot 1.
                this.delayRunnable.clickListener.activity.cardFrame1.removeView(this.delayRunnable.clickListener.activity.cardImage1);
                this.delayRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                // removeView takes out only the image. cardFrame15 and doorButton15 remain in the
                // layout, and from now on the frame's child count tells the miss branch that slot
                // 15 is matched.
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                // doorButton15 is still INVISIBLE from the tap that started this check, so its new
                // gray background stays unseen until a miss shows every door.
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 3) {
                // Trace: a first pick stored firstPickDoor 3 with firstPick 9, then slot 15 gave
                // secondPick 9. equals is true, this branch runs, and frames 2 and 15 lose their
                // images.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 3: the first pick was slot 2.
                this.delayRunnable.clickListener.activity.cardFrame2.removeView(this.delayRunnable.clickListener.activity.cardImage2);
                this.delayRunnable.clickListener.activity.doorButton2.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                // A match leaves every slotEnabled flag alone: slotEnabled15 stays false from its
                // click, so slot 15 ignores taps at pickCount 0 from now on.
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 4) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 4: the first pick was slot 3.
                this.delayRunnable.clickListener.activity.cardFrame3.removeView(this.delayRunnable.clickListener.activity.cardImage3);
                this.delayRunnable.clickListener.activity.doorButton3.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                // With cardImage15 gone and no other child, cardFrame15.getChildCount() is 0, so
                // the next miss computes slotEnabled15 as false again.
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 5) {
                // Only the frame, image and door names differ between branches, and all three must
                // belong to slot firstPickDoor minus one.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 5: the first pick was slot 4.
                this.delayRunnable.clickListener.activity.cardFrame4.removeView(this.delayRunnable.clickListener.activity.cardImage4);
                this.delayRunnable.clickListener.activity.doorButton4.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 6) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 6: the first pick was slot 5.
                this.delayRunnable.clickListener.activity.cardFrame5.removeView(this.delayRunnable.clickListener.activity.cardImage5);
                this.delayRunnable.clickListener.activity.doorButton5.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 7) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 7: the first pick was slot 6.
                this.delayRunnable.clickListener.activity.cardFrame6.removeView(this.delayRunnable.clickListener.activity.cardImage6);
                this.delayRunnable.clickListener.activity.doorButton6.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 8) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 8: the first pick was slot 7.
                this.delayRunnable.clickListener.activity.cardFrame7.removeView(this.delayRunnable.clickListener.activity.cardImage7);
                this.delayRunnable.clickListener.activity.doorButton7.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 9) {
                // The first pick's own slotEnabled flag stays as its click left it; this branch
                // does not re-enable the matched first slot.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 9: the first pick was slot 8.
                this.delayRunnable.clickListener.activity.cardFrame8.removeView(this.delayRunnable.clickListener.activity.cardImage8);
                this.delayRunnable.clickListener.activity.doorButton8.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 10) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 10: the first pick was slot 9.
                this.delayRunnable.clickListener.activity.cardFrame9.removeView(this.delayRunnable.clickListener.activity.cardImage9);
                this.delayRunnable.clickListener.activity.doorButton9.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 11) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 11: the first pick was slot 10.
                this.delayRunnable.clickListener.activity.cardFrame10.removeView(this.delayRunnable.clickListener.activity.cardImage10);
                this.delayRunnable.clickListener.activity.doorButton10.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 12) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 12: the first pick was slot 11.
                this.delayRunnable.clickListener.activity.cardFrame11.removeView(this.delayRunnable.clickListener.activity.cardImage11);
                this.delayRunnable.clickListener.activity.doorButton11.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 13) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 13: the first pick was slot 12.
                this.delayRunnable.clickListener.activity.cardFrame12.removeView(this.delayRunnable.clickListener.activity.cardImage12);
                this.delayRunnable.clickListener.activity.doorButton12.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 14) {
                // Slot 13 is two below slot 15; slot 14 follows in the next branch.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 14: the first pick was slot 13.
                this.delayRunnable.clickListener.activity.cardFrame13.removeView(this.delayRunnable.clickListener.activity.cardImage13);
                this.delayRunnable.clickListener.activity.doorButton13.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 15) {
                // This branch pairs slot 14 first and slot 15 second. The reverse order, slot 15
                // first and slot 14 second, is settled by the slot 14 check through its
                // firstPickDoor 16 branch, which clears the same two frames.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 15: the first pick was slot 14.
                this.delayRunnable.clickListener.activity.cardFrame14.removeView(this.delayRunnable.clickListener.activity.cardImage14);
                this.delayRunnable.clickListener.activity.doorButton14.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 17) {
                // The gap at 16 is where slot 15 itself would be. Slot 15's listener stores 16,
                // but it also clears slotEnabled15, so its second-pick test fails and this check
                // is never started with 16 from that listener.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 17 skips 16, which is slot 15 itself; the first pick was slot 16.
                this.delayRunnable.clickListener.activity.cardFrame16.removeView(this.delayRunnable.clickListener.activity.cardImage16);
                this.delayRunnable.clickListener.activity.doorButton16.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 18) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 18: the first pick was slot 17.
                this.delayRunnable.clickListener.activity.cardFrame17.removeView(this.delayRunnable.clickListener.activity.cardImage17);
                this.delayRunnable.clickListener.activity.doorButton17.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 19) {
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 19: the first pick was slot 18.
                this.delayRunnable.clickListener.activity.cardFrame18.removeView(this.delayRunnable.clickListener.activity.cardImage18);
                this.delayRunnable.clickListener.activity.doorButton18.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.delayRunnable.clickListener.activity.firstPickDoor == 20) {
                // 20 is the highest value handled; together the branches cover the nineteen slots
                // other than 15.
                System.out.println(this.delayRunnable.clickListener.activity.firstPickDoor);
                // firstPickDoor 20: the first pick was slot 19, the last slot.
                this.delayRunnable.clickListener.activity.cardFrame19.removeView(this.delayRunnable.clickListener.activity.cardImage19);
                this.delayRunnable.clickListener.activity.doorButton19.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.delayRunnable.clickListener.activity.cardFrame15.removeView(this.delayRunnable.clickListener.activity.cardImage15);
                this.delayRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.delayRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            }

            // These counters change on every match, whichever branch ran. A match adds one to
            // matchedPairs, three to progressTime and ten to the score; progressTime 12 becomes 15.
            this.delayRunnable.clickListener.activity.matchedPairs += 1;
            this.delayRunnable.clickListener.activity.progressTime += 3;
            // Ten points per match against one per miss: one match and four misses starting from 0
            // leave 10 - 4 = 6.
            this.delayRunnable.clickListener.activity.score += 10;
            // Appending "" turns the int score into the String that setText shows.
            this.delayRunnable.clickListener.activity.scoreText.setText(this.delayRunnable.clickListener.activity.score + "");
        } else {
            // A miss costs one point. Nothing stops the score going below zero, so 0 becomes -1.
            this.delayRunnable.clickListener.activity.score += -1;
            // The score text updates first, then the doors. All of it happens in this one
            // UI-thread run, so the screen shows both changes together.
            this.delayRunnable.clickListener.activity.scoreText.setText(this.delayRunnable.clickListener.activity.score + "");
            // Every door is shown, including doors of pairs already matched, and
            // its slotEnabled flag is set only while its frame still holds its image, so every
            // unmatched slot accepts a first pick again.
            this.delayRunnable.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Example: a slot 0 matched earlier has an empty cardFrame0, so getChildCount() is 0
            // and slotEnabled0 is false even though doorButton0 is visible again. Any child
            // counts, not only cardImage0.
            this.delayRunnable.clickListener.activity.slotEnabled0 = this.delayRunnable.clickListener.activity.cardFrame0.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            // The first pick's door, hidden by its own click, reappears in this list, and because
            // a miss removed no image its flag turns true.
            this.delayRunnable.clickListener.activity.slotEnabled1 = this.delayRunnable.clickListener.activity.cardFrame1.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            // Each slot is handled by one independent pair of lines, so the order of the pairs has
            // no effect.
            this.delayRunnable.clickListener.activity.slotEnabled2 = this.delayRunnable.clickListener.activity.cardFrame2.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled3 = this.delayRunnable.clickListener.activity.cardFrame3.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled4 = this.delayRunnable.clickListener.activity.cardFrame4.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled5 = this.delayRunnable.clickListener.activity.cardFrame5.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled6 = this.delayRunnable.clickListener.activity.cardFrame6.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled7 = this.delayRunnable.clickListener.activity.cardFrame7.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled8 = this.delayRunnable.clickListener.activity.cardFrame8.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled9 = this.delayRunnable.clickListener.activity.cardFrame9.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled10 = this.delayRunnable.clickListener.activity.cardFrame10.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled11 = this.delayRunnable.clickListener.activity.cardFrame11.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled12 = this.delayRunnable.clickListener.activity.cardFrame12.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled13 = this.delayRunnable.clickListener.activity.cardFrame13.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            // slotEnabled14 matters to slot 14's own listener, which checks it at both pickCount 0
            // and pickCount 1.
            this.delayRunnable.clickListener.activity.slotEnabled14 = this.delayRunnable.clickListener.activity.cardFrame14.getChildCount() > 0;
            // doorButton15 was hidden by the tap that started this check and comes back here,
            // closing the card again after the miss.
            this.delayRunnable.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            // cardImage15 is still in cardFrame15 after a miss, so slotEnabled15, which that tap
            // cleared, becomes true and slot 15 can be picked again.
            this.delayRunnable.clickListener.activity.slotEnabled15 = this.delayRunnable.clickListener.activity.cardFrame15.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled16 = this.delayRunnable.clickListener.activity.cardFrame16.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled17 = this.delayRunnable.clickListener.activity.cardFrame17.getChildCount() > 0;
            this.delayRunnable.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled18 = this.delayRunnable.clickListener.activity.cardFrame18.getChildCount() > 0;
            // Slot 19 ends the list of twenty slots; any slot added to the board would need its
            // own visibility and flag lines here and a branch in the chain above.
            this.delayRunnable.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            this.delayRunnable.clickListener.activity.slotEnabled19 = this.delayRunnable.clickListener.activity.cardFrame19.getChildCount() > 0;
        }

        // The pair is settled, so the next tap is a first pick again.
        this.delayRunnable.clickListener.activity.pickCount = 0;
    }
}
