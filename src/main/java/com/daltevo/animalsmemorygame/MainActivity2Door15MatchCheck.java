/*
 * Settles the pair whose second pick was slot 14, running on the UI thread 300 ms after that tap.
 * It compares activity.firstPick with activity.secondPick. On a match it uses firstPickDoor to
 * find the other slot, strips both images, grays both doors and raises matchedPairs, progressTime
 * and score. On a miss it lowers the score, shows all twenty doors and recomputes each slotEnabled
 * flag from its frame. Either way it ends by setting pickCount to 0, which lifts the pickCount 2
 * lock the click listener set; apart from the link back to its poster, the class keeps no state
 * and edits MainActivity2 fields directly.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a finished pick against slot 14. On a match it removes the image of the slot recorded
 * in firstPickDoor and of slot 14. On a miss it costs a point and reopens every door.
 */
final class MainActivity2Door15MatchCheck implements Runnable {
    /**
     * All game state is reached through owner.clickListener.activity; this class keeps none of its
     * own.
     */
    final MainActivity2Door15CheckPoster owner;

    /**
     * Every second pick on slot 14 builds a new poster, and that poster builds a new check, so
     * each check holds the poster of its own pair.
     */
    MainActivity2Door15MatchCheck(MainActivity2Door15CheckPoster owner) {
        this.owner = owner;
    }

    /**
     * The pick fields are read when this runs, not when it was posted. They must stay unchanged
     * for those 300 ms, and the slot 14 and 15 listeners ensure this by ignoring taps while
     * pickCount is 2. firstPick, secondPick and firstPickDoor are not cleared afterwards; the next
     * first pick overwrites them.
     */
    @Override
    public final void run() {
        // equals compares the Integer values. == on two boxed Integers would compare identity and
        // can fail for equal values outside the small cached range. firstPick must be non-null
        // here, or this throws NullPointerException.
        if (this.owner.clickListener.activity.firstPick.equals(this.owner.clickListener.activity.secondPick)) {
            // firstPickDoor holds the first pick's slot index plus one, so each branch clears slot
            // firstPickDoor - 1 together with slot 14; firstPickDoor 16 clears cardFrame15. There is no
            // branch for 15, which would mean slot 14 itself, or for values outside 1 to 20. A
            // match then still updates the counters below but removes no image.
            if (this.owner.clickListener.activity.firstPickDoor == 1) {
                // Writes firstPickDoor to standard output, which on Android goes to the system
                // log; no game state depends on it, and the same print opens every branch.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 1: the first pick was slot 0.
                this.owner.clickListener.activity.cardFrame0.removeView(this.owner.clickListener.activity.cardImage0);
                // The matched door's background turns light gray; its visibility is not changed
                // here.
                this.owner.clickListener.activity.doorButton0.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 14's own image and door are handled inside each branch rather than once
                // after the chain. A firstPickDoor with no branch therefore leaves slot 14
                // untouched even though the pair is still scored.
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                // getColor turns the light_gray color resource into a packed ARGB int; it is
                // looked up again for each door and gives both the same value.
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 2) {
                // Each test compares the same int with a different constant, so at most one branch
                // runs, and reordering the tests would not change which slot is cleared.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 2: the first pick was slot 1.
                this.owner.clickListener.activity.cardFrame1.removeView(this.owner.clickListener.activity.cardImage1);
                this.owner.clickListener.activity.doorButton1.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                // removeView takes out only the image view; the frame and the door button stay in
                // the layout, and the frame's child count is what the miss branch reads later.
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                // doorButton14 is still INVISIBLE from the tap that started this check, so its
                // gray background first shows when a later miss makes every door visible.
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 3) {
                // Trace: a first pick stored firstPickDoor 3 and firstPick 6, then slot 14 gave
                // secondPick 6. equals is true, this branch runs, cardFrame2 and cardFrame14 lose
                // their images, and the score rises by 10.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 3: the first pick was slot 2.
                this.owner.clickListener.activity.cardFrame2.removeView(this.owner.clickListener.activity.cardImage2);
                this.owner.clickListener.activity.doorButton2.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                // After this removal, cardFrame14.getChildCount() drops by one. With no other
                // child it becomes 0, and that is how the miss branch keeps slot 14 disabled from
                // then on.
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 4) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 4: the first pick was slot 3.
                this.owner.clickListener.activity.cardFrame3.removeView(this.owner.clickListener.activity.cardImage3);
                this.owner.clickListener.activity.doorButton3.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                // A match touches no slotEnabled flag: slotEnabled14 stays false from its click,
                // so taps on slot 14 keep doing nothing at pickCount 0.
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 5) {
                // Branches differ only in the first slot's frame, image and door, and all three
                // must belong to slot firstPickDoor minus one; the slot 14 lines are identical in
                // every branch.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 5: the first pick was slot 4.
                this.owner.clickListener.activity.cardFrame4.removeView(this.owner.clickListener.activity.cardImage4);
                this.owner.clickListener.activity.doorButton4.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 6) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 6: the first pick was slot 5.
                this.owner.clickListener.activity.cardFrame5.removeView(this.owner.clickListener.activity.cardImage5);
                this.owner.clickListener.activity.doorButton5.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 7) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 7: the first pick was slot 6.
                this.owner.clickListener.activity.cardFrame6.removeView(this.owner.clickListener.activity.cardImage6);
                this.owner.clickListener.activity.doorButton6.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 8) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 8: the first pick was slot 7.
                this.owner.clickListener.activity.cardFrame7.removeView(this.owner.clickListener.activity.cardImage7);
                this.owner.clickListener.activity.doorButton7.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 9) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 9: the first pick was slot 8.
                this.owner.clickListener.activity.cardFrame8.removeView(this.owner.clickListener.activity.cardImage8);
                this.owner.clickListener.activity.doorButton8.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 10) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 10: the first pick was slot 9.
                this.owner.clickListener.activity.cardFrame9.removeView(this.owner.clickListener.activity.cardImage9);
                this.owner.clickListener.activity.doorButton9.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 11) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 11: the first pick was slot 10.
                this.owner.clickListener.activity.cardFrame10.removeView(this.owner.clickListener.activity.cardImage10);
                this.owner.clickListener.activity.doorButton10.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 12) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 12: the first pick was slot 11.
                this.owner.clickListener.activity.cardFrame11.removeView(this.owner.clickListener.activity.cardImage11);
                this.owner.clickListener.activity.doorButton11.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 13) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 13: the first pick was slot 12.
                this.owner.clickListener.activity.cardFrame12.removeView(this.owner.clickListener.activity.cardImage12);
                this.owner.clickListener.activity.doorButton12.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 14) {
                // The next test jumps from 14 to 16. Slot 14's listener stores 15, but it clears
                // slotEnabled14 at the same moment, so its second-pick test fails and this check
                // is never started with firstPickDoor 15 from that listener.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 14: the first pick was slot 13.
                this.owner.clickListener.activity.cardFrame13.removeView(this.owner.clickListener.activity.cardImage13);
                this.owner.clickListener.activity.doorButton13.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 16) {
                // Slot 15 first and slot 14 second lands here. The reverse order, slot 14 first,
                // is settled by the slot 15 check in its firstPickDoor 15 branch, which clears the
                // same two frames.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 16 skips 15, which is slot 14 itself; the first pick was slot 15.
                this.owner.clickListener.activity.cardFrame15.removeView(this.owner.clickListener.activity.cardImage15);
                this.owner.clickListener.activity.doorButton15.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 17) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 17: the first pick was slot 16.
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 18) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 18: the first pick was slot 17.
                this.owner.clickListener.activity.cardFrame17.removeView(this.owner.clickListener.activity.cardImage17);
                this.owner.clickListener.activity.doorButton17.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 19) {
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 19: the first pick was slot 18.
                this.owner.clickListener.activity.cardFrame18.removeView(this.owner.clickListener.activity.cardImage18);
                this.owner.clickListener.activity.doorButton18.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 20) {
                // 20 is the highest value any branch accepts; together the branches cover the
                // nineteen slots other than 14.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor 20: the first pick was slot 19, the last slot.
                this.owner.clickListener.activity.cardFrame19.removeView(this.owner.clickListener.activity.cardImage19);
                this.owner.clickListener.activity.doorButton19.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            }

            // These counters change on every match, whichever branch ran. A match adds one to
            // matchedPairs, three to progressTime and ten to the score; a score of 40 becomes 50.
            this.owner.clickListener.activity.matchedPairs += 1;
            // Four matches add 4 × 3 = 12 to progressTime.
            this.owner.clickListener.activity.progressTime += 3;
            // Together with the one-point miss penalty below, two matches and five misses starting
            // from 0 give 20 - 5 = 15.
            this.owner.clickListener.activity.score += 10;
            // Appending "" turns the int score into the String that setText shows.
            this.owner.clickListener.activity.scoreText.setText(this.owner.clickListener.activity.score + "");
        } else {
            // A miss costs one point. Nothing stops the score going below zero, so 0 becomes -1.
            this.owner.clickListener.activity.score += -1;
            // The score text is refreshed before the doors reopen. Both happen within this one
            // UI-thread run, so they appear together on the next frame.
            this.owner.clickListener.activity.scoreText.setText(this.owner.clickListener.activity.score + "");
            // Every door is shown, including doors of pairs already matched, and
            // its slotEnabled flag is set only while its frame still holds its image, so every
            // unmatched slot accepts a first pick again.
            this.owner.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Example: if slot 0 was matched earlier, cardImage0 was removed. With no other child
            // the count is 0, so slotEnabled0 is false even though doorButton0 is now visible. The
            // test counts any child, not cardImage0 in particular.
            this.owner.clickListener.activity.slotEnabled0 = this.owner.clickListener.activity.cardFrame0.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            // The first pick's door, hidden by its own click, comes back in this list, and because
            // a miss removed no image its flag turns true.
            this.owner.clickListener.activity.slotEnabled1 = this.owner.clickListener.activity.cardFrame1.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            // Each slot's visibility and flag are set by an independent pair of lines that reads
            // no other slot, so the order of the pairs has no effect.
            this.owner.clickListener.activity.slotEnabled2 = this.owner.clickListener.activity.cardFrame2.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled3 = this.owner.clickListener.activity.cardFrame3.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled4 = this.owner.clickListener.activity.cardFrame4.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled5 = this.owner.clickListener.activity.cardFrame5.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled6 = this.owner.clickListener.activity.cardFrame6.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled7 = this.owner.clickListener.activity.cardFrame7.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled8 = this.owner.clickListener.activity.cardFrame8.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled9 = this.owner.clickListener.activity.cardFrame9.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled10 = this.owner.clickListener.activity.cardFrame10.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled11 = this.owner.clickListener.activity.cardFrame11.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled12 = this.owner.clickListener.activity.cardFrame12.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled13 = this.owner.clickListener.activity.cardFrame13.getChildCount() > 0;
            // doorButton14 was hidden by the tap that started this check and is shown again here,
            // closing the card after the miss.
            this.owner.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            // That tap cleared slotEnabled14, but the miss left cardImage14 in its frame, so the
            // flag becomes true and slot 14 can be picked again.
            this.owner.clickListener.activity.slotEnabled14 = this.owner.clickListener.activity.cardFrame14.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            // The slot 15 listener tests slotEnabled15 before acting at pickCount 0. A matched
            // slot 15, whose frame is now empty, therefore shows its door but ignores taps.
            this.owner.clickListener.activity.slotEnabled15 = this.owner.clickListener.activity.cardFrame15.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled16 = this.owner.clickListener.activity.cardFrame16.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled17 = this.owner.clickListener.activity.cardFrame17.getChildCount() > 0;
            this.owner.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled18 = this.owner.clickListener.activity.cardFrame18.getChildCount() > 0;
            // Slot 19 is the last of the twenty slots, 0 to 19, reset here; a slot added to the
            // board would need its own pair of lines in this list and a branch in the chain above.
            this.owner.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            this.owner.clickListener.activity.slotEnabled19 = this.owner.clickListener.activity.cardFrame19.getChildCount() > 0;
        }

        // The pair is settled, so the next tap is a first pick again.
        this.owner.clickListener.activity.pickCount = 0;
    }
}
