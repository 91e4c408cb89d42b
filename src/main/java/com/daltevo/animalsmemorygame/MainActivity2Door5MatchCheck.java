/*
 * Settles a pairing round whose second card came from slot 4, running on the main looper 300 ms
 * after that tap through MainActivity2Door5CheckPoster. On a match, firstPickDoor selects which
 * other frame loses its image along with frame 4, and the counters and score rise once. On a
 * mismatch the score drops and all twenty doors are shown again, each slot enabled only if its
 * frame still has a child. Both paths end with pickCount at 0, so the click listeners accept a new
 * first pick.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a pair whose second card is slot 4. A match clears both slots and rewards the player; a
 * mismatch costs a point and covers every slot again. firstPick, secondPick and firstPickDoor must
 * already be set on the activity when this runs.
 */
final class MainActivity2Door5MatchCheck implements Runnable {
    /**
     * Used only to reach the activity whose game state this check reads and changes.
     */
    final MainActivity2Door5CheckPoster holder;

    /**
     * The parameter is named poster but stored as holder. Nothing else is kept, so all state is
     * read later through holder.listener.activity.
     */
    MainActivity2Door5MatchCheck(MainActivity2Door5CheckPoster poster) {
        // A null argument is accepted here and fails only when run dereferences holder.
        this.holder = poster;
    }

    /**
     * Reads firstPick, secondPick and firstPickDoor, and writes score, matchedPairs, progressTime,
     * the doors, the slot flags and pickCount. If secondPick is null, Integer.equals returns false
     * and the mismatch path runs.
     */
    @Override
    public final void run() {
        // equals compares the Integer values. Using == would compare boxed references and can fail
        // for equal values outside the small cached range. firstPick must be non-null here, or
        // this line throws.
        if (this.holder.listener.activity.firstPick.equals(this.holder.listener.activity.secondPick)) {
            // firstPickDoor holds the first pick's slot index plus one, so a value of n clears
            // cardFrame(n-1) together with slot 4. No branch handles 5. With 5, no view is cleared
            // and only the counters and score below change.
            if (this.holder.listener.activity.firstPickDoor == 1) {
                // Value 1 stands for slot 0 under the index-plus-one rule that every branch in
                // this chain follows.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                // Removing the image takes the card off the board. Its door stays hidden and its
                // slotEnabled flag stays false from the click that opened it, so the slot cannot
                // be picked again, not even after a mismatch resets the other slots.
                this.holder.listener.activity.cardFrame0.removeView(this.holder.listener.activity.cardImage0);
                // The door is recoloured but stays INVISIBLE, as the click left it.
                this.holder.listener.activity.doorButton0.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                // cardImage4 leaves cardFrame4 in every match branch, since slot 4 is the second
                // pick in every pair this check settles.
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                // Greying door 4 here sets it apart from unmatched doors if a later mismatch reset
                // makes it visible again.
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 2) {
                // Example: slot 1 opened first stores 2, then slot 4 with an equal value; frames 1
                // and 4 are emptied.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame1.removeView(this.holder.listener.activity.cardImage1);
                this.holder.listener.activity.doorButton1.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 3) {
                System.out.println(this.holder.listener.activity.firstPickDoor);
                // Example: a first pick on slot 2 set firstPickDoor to 3, so cardImage2 and cardImage4
                // are removed here.
                this.holder.listener.activity.cardFrame2.removeView(this.holder.listener.activity.cardImage2);
                this.holder.listener.activity.doorButton2.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                // Frame 4 is emptied whatever the first slot was, so after any match slotEnabled4
                // can no longer become true in a reset.
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 4) {
                // MainActivity2Door4ClickListener stores 4 for slot 3, so a slot-3-then-slot-4
                // match clears frames 3 and 4.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame3.removeView(this.holder.listener.activity.cardImage3);
                this.holder.listener.activity.doorButton3.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 6) {
                // The sequence jumps from 4 to 6. A firstPickDoor of 6 means the first pick was slot
                // 5.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                // If cardImage5 is a child of cardFrame5, the frame's child count drops by one,
                // which keeps slotEnabled5 false in later mismatch resets.
                this.holder.listener.activity.cardFrame5.removeView(this.holder.listener.activity.cardImage5);
                this.holder.listener.activity.doorButton5.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 7) {
                // Each branch pairs a different first slot with slot 4, so every slot except 4 has
                // exactly one branch in this chain.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame6.removeView(this.holder.listener.activity.cardImage6);
                this.holder.listener.activity.doorButton6.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 8) {
                // The println only writes firstPickDoor to standard output and changes no game
                // state.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame7.removeView(this.holder.listener.activity.cardImage7);
                this.holder.listener.activity.doorButton7.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 9) {
                // Example: firstPickDoor 9, from slot 8 going first, removes cardImage8 and
                // cardImage4.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame8.removeView(this.holder.listener.activity.cardImage8);
                this.holder.listener.activity.doorButton8.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 10) {
                System.out.println(this.holder.listener.activity.firstPickDoor);
                // Example: firstPickDoor 10 means the first pick was slot 9, so frames 9 and 4 lose
                // their images.
                this.holder.listener.activity.cardFrame9.removeView(this.holder.listener.activity.cardImage9);
                this.holder.listener.activity.doorButton9.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 11) {
                // removeView detaches the image from its frame, but the activity's cardImage10
                // field still refers to the view afterwards.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame10.removeView(this.holder.listener.activity.cardImage10);
                this.holder.listener.activity.doorButton10.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 12) {
                // Branches change only the view tree and background colours. Score, matchedPairs
                // and progressTime are updated once after the chain.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame11.removeView(this.holder.listener.activity.cardImage11);
                this.holder.listener.activity.doorButton11.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 13) {
                // Example: slot 12 opened first records 13; with equal values this branch clears
                // frames 12 and 4.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame12.removeView(this.holder.listener.activity.cardImage12);
                this.holder.listener.activity.doorButton12.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 14) {
                // The grey colour is fetched from resources on each call, and both doors in a
                // branch receive the same R.color.light_gray.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame13.removeView(this.holder.listener.activity.cardImage13);
                this.holder.listener.activity.doorButton13.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 15) {
                // At most one branch runs, since the else-if chain tests a single firstPickDoor
                // value.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame14.removeView(this.holder.listener.activity.cardImage14);
                this.holder.listener.activity.doorButton14.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 16) {
                // Example: firstPickDoor 16 means slot 15 went first, so cardImage15 and
                // cardImage4 are removed.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame15.removeView(this.holder.listener.activity.cardImage15);
                this.holder.listener.activity.doorButton15.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 17) {
                // Neither matched slot's flag is touched here. Both were set false by their taps,
                // and this path leaves them that way.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame16.removeView(this.holder.listener.activity.cardImage16);
                this.holder.listener.activity.doorButton16.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 18) {
                // Example: slot 17 then slot 4 with equal values empties frames 17 and 4.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame17.removeView(this.holder.listener.activity.cardImage17);
                this.holder.listener.activity.doorButton17.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 19) {
                // Tests run in ascending order, so branch 19 is reached only after seventeen
                // failed comparisons.
                System.out.println(this.holder.listener.activity.firstPickDoor);
                this.holder.listener.activity.cardFrame18.removeView(this.holder.listener.activity.cardImage18);
                this.holder.listener.activity.doorButton18.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.listener.activity.firstPickDoor == 20) {
                System.out.println(this.holder.listener.activity.firstPickDoor);
                // The highest value, 20, maps to the last slot, 19. Values above 20 match no
                // branch and clear nothing.
                this.holder.listener.activity.cardFrame19.removeView(this.holder.listener.activity.cardImage19);
                this.holder.listener.activity.doorButton19.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
                this.holder.listener.activity.cardFrame4.removeView(this.holder.listener.activity.cardImage4);
                this.holder.listener.activity.doorButton4.setBackgroundColor(this.holder.listener.activity.getResources().getColor(R.color.light_gray));
            }
            // Only a match reaches these updates. matchedPairs rises by one, progressTime gains 3 and
            // score gains 10, so a score of 12 becomes 22.
            this.holder.listener.activity.matchedPairs++;
            // In this check progressTime changes only on a match; four matches from 0 bring it to
            // 12.
            this.holder.listener.activity.progressTime = this.holder.listener.activity.progressTime + 3;
            // Each match adds 10 and each mismatch takes 1, so two matches and five mismatches
            // from 0 leave 15.
            this.holder.listener.activity.score = this.holder.listener.activity.score + 10;
            // Prefixing "" turns the int into text. Passing the int itself to setText would be
            // read as a string resource id.
            this.holder.listener.activity.scoreText.setText("" + this.holder.listener.activity.score);
        } else {
            // A mismatch costs one point. Nothing here keeps the score from going negative, so 0
            // becomes -1.
            this.holder.listener.activity.score--;
            // Updating scoreText right after the decrement keeps the shown number equal to score
            // on this path too.
            this.holder.listener.activity.scoreText.setText("" + this.holder.listener.activity.score);
            // Every one of the twenty doors is shown, not only the two just picked. Slots cleared
            // by earlier matches also get their door back, but not their flag, so they accept no
            // first pick.
            this.holder.listener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Slot 0's flag follows its frame: true while it still holds cardImage0, false once an
            // earlier match has emptied it.
            this.holder.listener.activity.slotEnabled0 = this.holder.listener.activity.cardFrame0.getChildCount() > 0;
            this.holder.listener.activity.doorButton1.setVisibility(View.VISIBLE);
            // The reset ignores firstPickDoor, so both picked slots, whichever they were, follow
            // the same per-slot rule.
            this.holder.listener.activity.slotEnabled1 = this.holder.listener.activity.cardFrame1.getChildCount() > 0;
            this.holder.listener.activity.doorButton2.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled2 = this.holder.listener.activity.cardFrame2.getChildCount() > 0;
            this.holder.listener.activity.doorButton3.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled3 = this.holder.listener.activity.cardFrame3.getChildCount() > 0;
            this.holder.listener.activity.doorButton4.setVisibility(View.VISIBLE);
            // Slot 4 was the second pick and still holds cardImage4 on a mismatch, so its door
            // returns and slotEnabled4 becomes true.
            this.holder.listener.activity.slotEnabled4 = this.holder.listener.activity.cardFrame4.getChildCount() > 0;
            this.holder.listener.activity.doorButton5.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled5 = this.holder.listener.activity.cardFrame5.getChildCount() > 0;
            this.holder.listener.activity.doorButton6.setVisibility(View.VISIBLE);
            // Visibility is set directly with no animation; only the opening taps load animation5.
            this.holder.listener.activity.slotEnabled6 = this.holder.listener.activity.cardFrame6.getChildCount() > 0;
            this.holder.listener.activity.doorButton7.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled7 = this.holder.listener.activity.cardFrame7.getChildCount() > 0;
            this.holder.listener.activity.doorButton8.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled8 = this.holder.listener.activity.cardFrame8.getChildCount() > 0;
            this.holder.listener.activity.doorButton9.setVisibility(View.VISIBLE);
            // Example: after matches on slots 0 and 9 and a mismatch of slots 4 and 6,
            // slotEnabled0 and slotEnabled9 end false and the other eighteen end true.
            this.holder.listener.activity.slotEnabled9 = this.holder.listener.activity.cardFrame9.getChildCount() > 0;
            this.holder.listener.activity.doorButton10.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled10 = this.holder.listener.activity.cardFrame10.getChildCount() > 0;
            this.holder.listener.activity.doorButton11.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled11 = this.holder.listener.activity.cardFrame11.getChildCount() > 0;
            this.holder.listener.activity.doorButton12.setVisibility(View.VISIBLE);
            // Flags are assigned from frame state, not toggled, so repeating the reset gives the
            // same result.
            this.holder.listener.activity.slotEnabled12 = this.holder.listener.activity.cardFrame12.getChildCount() > 0;
            this.holder.listener.activity.doorButton13.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled13 = this.holder.listener.activity.cardFrame13.getChildCount() > 0;
            this.holder.listener.activity.doorButton14.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled14 = this.holder.listener.activity.cardFrame14.getChildCount() > 0;
            this.holder.listener.activity.doorButton15.setVisibility(View.VISIBLE);
            // This runs on the main thread, so no door tap can be handled between these updates
            // and the pickCount reset that follows.
            this.holder.listener.activity.slotEnabled15 = this.holder.listener.activity.cardFrame15.getChildCount() > 0;
            this.holder.listener.activity.doorButton16.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled16 = this.holder.listener.activity.cardFrame16.getChildCount() > 0;
            this.holder.listener.activity.doorButton17.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled17 = this.holder.listener.activity.cardFrame17.getChildCount() > 0;
            this.holder.listener.activity.doorButton18.setVisibility(View.VISIBLE);
            this.holder.listener.activity.slotEnabled18 = this.holder.listener.activity.cardFrame18.getChildCount() > 0;
            this.holder.listener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 is the last slot reset, matching the top firstPickDoor value 20 handled
            // above.
            this.holder.listener.activity.slotEnabled19 = this.holder.listener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        this.holder.listener.activity.pickCount = 0;
    }
}
