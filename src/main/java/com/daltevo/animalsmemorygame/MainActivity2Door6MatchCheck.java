/*
 * Decides, after the delay that follows a second pick on slot 5, whether the pair matched, and
 * updates MainActivity2 through the poster and click listener that led here. On a match it removes
 * the card images of both slots and recolours their doors, using firstPickDoor to find the first
 * slot, then adds to matchedPairs, progressTime and score. On a mismatch it takes a point, shows
 * all twenty doors again and re-enables each slot whose frame still holds a child view. Either way
 * pickCount returns to 0, which lets the next tap count as a first pick.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a pair whose second card is slot 5. A match clears both slots and adds score and time; a
 * mismatch costs a point and covers every slot again. firstPick, secondPick and firstPickDoor must
 * already be set on the activity.
 */
final class MainActivity2Door6MatchCheck implements Runnable {
    /**
     * Used only to reach the click listener and, through it, the activity holding the game state.
     */
    final MainActivity2Door6CheckPoster parent;

    /**
     * Only the poster is stored. Every game value is read from the activity when run executes, so
     * what counts is the state after the delay, not the state at construction.
     */
    MainActivity2Door6MatchCheck(MainActivity2Door6CheckPoster poster) {
        this.parent = poster;
    }

    /**
     * Runs on the UI thread through the Handler the poster created. If secondPick is null, equals
     * returns false and the pair is settled as a mismatch. The steps are compare, then clear or
     * reset, then the pickCount reset at the end, which runs on both paths.
     */
    @Override
    public final void run() {
        // equals compares the Integer values, where == would compare boxed references. firstPick
        // must be non-null here, or this line throws.
        if (this.parent.clickListener.activity.firstPick.equals(this.parent.clickListener.activity.secondPick)) {
            // firstPickDoor is the first pick's slot index plus one, so a value of n clears
            // cardFrame(n-1) along with slot 5. No branch handles 6. With 6, nothing is cleared
            // and only the counters and score below change.
            if (this.parent.clickListener.activity.firstPickDoor == 1) {
                // Writes the branch value to standard output only. These println calls change no
                // game state.
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // Removing the image takes the card off the board. Its door stays hidden and its
                // slotEnabled flag stays false, so the slot cannot be picked again, not even
                // after a mismatch resets the other slots.
                this.parent.clickListener.activity.cardFrame0.removeView(this.parent.clickListener.activity.cardImage0);
                // The door is recoloured but stays INVISIBLE, as the click left it.
                this.parent.clickListener.activity.doorButton0.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 5's own image and door get the same two steps in every branch, since slot 5
                // is always the second card of the pairs settled here.
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                // Resources.getColor turns R.color.light_gray into a packed ARGB int, which
                // setBackgroundColor applies to the hidden door.
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 2) {
                // firstPickDoor 2 means the first card came from slot 1, so frames 1 and 5 are
                // emptied.
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                this.parent.clickListener.activity.cardFrame1.removeView(this.parent.clickListener.activity.cardImage1);
                this.parent.clickListener.activity.doorButton1.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 3) {
                // Each branch follows the same pattern: a value n names slot n-1, and that slot is
                // paired with slot 5. So 3 clears frame 2 and frame 5.
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                this.parent.clickListener.activity.cardFrame2.removeView(this.parent.clickListener.activity.cardImage2);
                this.parent.clickListener.activity.doorButton2.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 4) {
                // With 4 the partner is slot 3. removeView makes cardFrame3.getChildCount() one
                // smaller, and a later mismatch reads that count when it recomputes slotEnabled3.
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                this.parent.clickListener.activity.cardFrame3.removeView(this.parent.clickListener.activity.cardImage3);
                this.parent.clickListener.activity.doorButton3.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 5) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // Example: a first pick on slot 4 set firstPickDoor to 5, so cardImage4 and cardImage5
                // are removed.
                this.parent.clickListener.activity.cardFrame4.removeView(this.parent.clickListener.activity.cardImage4);
                // The partner's door is recoloured before slot 5's. The order has no effect,
                // because the two slots touch different views.
                this.parent.clickListener.activity.doorButton4.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 7) {
                // The sequence jumps from 5 to 7. A firstPickDoor of 7 means the first pick was slot
                // 6.
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                this.parent.clickListener.activity.cardFrame6.removeView(this.parent.clickListener.activity.cardImage6);
                this.parent.clickListener.activity.doorButton6.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 8) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 8 maps to slot 7: cardImage7 leaves cardFrame7, then cardImage5 leaves
                // cardFrame5.
                this.parent.clickListener.activity.cardFrame7.removeView(this.parent.clickListener.activity.cardImage7);
                this.parent.clickListener.activity.doorButton7.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 9) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 9 maps to slot 8, by the same n-1 rule.
                this.parent.clickListener.activity.cardFrame8.removeView(this.parent.clickListener.activity.cardImage8);
                this.parent.clickListener.activity.doorButton8.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 10) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // Example: firstPickDoor 10 means the first pick was slot 9, so frames 9 and 5 lose
                // their images.
                this.parent.clickListener.activity.cardFrame9.removeView(this.parent.clickListener.activity.cardImage9);
                this.parent.clickListener.activity.doorButton9.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 5 is cleared after its partner in every branch, so when any branch runs,
                // both frames lose their image before the counters below change.
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 11) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 11 pairs slot 10 with slot 5. Two-digit values follow the same n-1 rule, so none
                // needs special handling.
                this.parent.clickListener.activity.cardFrame10.removeView(this.parent.clickListener.activity.cardImage10);
                this.parent.clickListener.activity.doorButton10.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 12) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 12 maps to slot 11.
                this.parent.clickListener.activity.cardFrame11.removeView(this.parent.clickListener.activity.cardImage11);
                this.parent.clickListener.activity.doorButton11.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 13) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 13 maps to slot 12.
                this.parent.clickListener.activity.cardFrame12.removeView(this.parent.clickListener.activity.cardImage12);
                this.parent.clickListener.activity.doorButton12.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 14) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 14 maps to slot 13.
                this.parent.clickListener.activity.cardFrame13.removeView(this.parent.clickListener.activity.cardImage13);
                this.parent.clickListener.activity.doorButton13.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 15) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 15 maps to slot 14.
                this.parent.clickListener.activity.cardFrame14.removeView(this.parent.clickListener.activity.cardImage14);
                this.parent.clickListener.activity.doorButton14.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 16) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 16 maps to slot 15.
                this.parent.clickListener.activity.cardFrame15.removeView(this.parent.clickListener.activity.cardImage15);
                this.parent.clickListener.activity.doorButton15.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 17) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 17 maps to slot 16.
                this.parent.clickListener.activity.cardFrame16.removeView(this.parent.clickListener.activity.cardImage16);
                this.parent.clickListener.activity.doorButton16.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 18) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 18 maps to slot 17.
                this.parent.clickListener.activity.cardFrame17.removeView(this.parent.clickListener.activity.cardImage17);
                this.parent.clickListener.activity.doorButton17.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 19) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // 19 maps to slot 18.
                this.parent.clickListener.activity.cardFrame18.removeView(this.parent.clickListener.activity.cardImage18);
                this.parent.clickListener.activity.doorButton18.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.parent.clickListener.activity.firstPickDoor == 20) {
                System.out.println(this.parent.clickListener.activity.firstPickDoor);
                // The highest value, 20, maps to the last slot, 19. Values above 20 match no
                // branch and clear nothing.
                this.parent.clickListener.activity.cardFrame19.removeView(this.parent.clickListener.activity.cardImage19);
                this.parent.clickListener.activity.doorButton19.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.parent.clickListener.activity.cardFrame5.removeView(this.parent.clickListener.activity.cardImage5);
                this.parent.clickListener.activity.doorButton5.setBackgroundColor(this.parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // Only a match reaches these updates. matchedPairs rises by one, progressTime gains 3 and
            // score gains 10, so a score of 40 becomes 50.
            this.parent.clickListener.activity.matchedPairs++;
            // progressTime grows by 3 per match with no upper limit here, so 12 becomes 15. This
            // method never lowers it on a mismatch.
            this.parent.clickListener.activity.progressTime = this.parent.clickListener.activity.progressTime + 3;
            // Score gains 10 per match and loses 1 per mismatch. One miss followed by one match
            // moves a score of 40 to 49.
            this.parent.clickListener.activity.score = this.parent.clickListener.activity.score + 10;
            // Prefixing "" turns the int into text. Passing the int to setText would be read as a
            // string resource id.
            this.parent.clickListener.activity.scoreText.setText("" + this.parent.clickListener.activity.score);
        } else {
            // A mismatch costs one point. Nothing here keeps the score from going negative, so 0
            // becomes -1.
            this.parent.clickListener.activity.score--;
            // The label does not follow the score field by itself, so it is rewritten after each
            // change. A score of 5 shows as 4 after a miss.
            this.parent.clickListener.activity.scoreText.setText("" + this.parent.clickListener.activity.score);
            // All twenty doors are shown, not only the two just picked. Slots cleared by earlier
            // matches also get their door back, but stay disabled, as their frames hold no image.
            this.parent.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // A slot counts as pickable again exactly when its frame still has at least one child
            // view. If a match removed cardImage0 and that was the frame's only child, the count
            // is 0 and the flag becomes false.
            this.parent.clickListener.activity.slotEnabled0 = this.parent.clickListener.activity.cardFrame0.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            // Slots 1 to 19 repeat the same two steps, with only the indices changing.
            this.parent.clickListener.activity.slotEnabled1 = this.parent.clickListener.activity.cardFrame1.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled2 = this.parent.clickListener.activity.cardFrame2.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled3 = this.parent.clickListener.activity.cardFrame3.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            // Slot 4's flag is recomputed even when slot 4 took no part in this pair, because the
            // reset covers the whole board.
            this.parent.clickListener.activity.slotEnabled4 = this.parent.clickListener.activity.cardFrame4.getChildCount() > 0;
            // The click listener only ever hides this door, so this is where slot 5's door
            // reappears after a mismatch.
            this.parent.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            // Here slotEnabled5 goes back to true after the click set it false, so slot 5 can be
            // picked in the next round. After a match this line is not reached, and the flag stays
            // false.
            this.parent.clickListener.activity.slotEnabled5 = this.parent.clickListener.activity.cardFrame5.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            // Slots above 5 are reset the same way. Whichever slot held the first pick gets its
            // door back, and its flag is recomputed, by one of these lines.
            this.parent.clickListener.activity.slotEnabled6 = this.parent.clickListener.activity.cardFrame6.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled7 = this.parent.clickListener.activity.cardFrame7.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            // The door is shown before the flag is set. Both happen in the same UI-thread call, so
            // no tap can land between them.
            this.parent.clickListener.activity.slotEnabled8 = this.parent.clickListener.activity.cardFrame8.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled9 = this.parent.clickListener.activity.cardFrame9.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled10 = this.parent.clickListener.activity.cardFrame10.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled11 = this.parent.clickListener.activity.cardFrame11.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            // Working the flags out from child counts, instead of setting them all true, keeps
            // slots cleared by earlier matches out of play.
            this.parent.clickListener.activity.slotEnabled12 = this.parent.clickListener.activity.cardFrame12.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled13 = this.parent.clickListener.activity.cardFrame13.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled14 = this.parent.clickListener.activity.cardFrame14.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            // Slot 15 follows the same rule: visible door, and enabled only while its frame has a
            // child.
            this.parent.clickListener.activity.slotEnabled15 = this.parent.clickListener.activity.cardFrame15.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled16 = this.parent.clickListener.activity.cardFrame16.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled17 = this.parent.clickListener.activity.cardFrame17.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            this.parent.clickListener.activity.slotEnabled18 = this.parent.clickListener.activity.cardFrame18.getChildCount() > 0;
            this.parent.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 is the last one reset. firstPick, secondPick and firstPickDoor are left
            // untouched here and keep their values until later picks overwrite them.
            this.parent.clickListener.activity.slotEnabled19 = this.parent.clickListener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        this.parent.clickListener.activity.pickCount = 0;
    }
}
