/*
 * Settles a pairing round whose second card came from slot 3, running on the main looper 300 ms
 * after that tap. It compares the two picked values. On a match, firstPickDoor chooses which other
 * frame loses its image along with frame 3, both doors turn grey, and matchedPairs, progressTime
 * and score rise. On a mismatch it takes a point and shows all twenty doors, enabling each slot
 * whose frame still has a child. Both paths end with pickCount at 0, which lets the click
 * listeners accept a new first pick.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a pick pair whose second card is slot 3. MainActivity2Door4CheckPoster posts it 300 ms after the
 * second tap, on the UI thread's looper, so the second card stays visible until then.
 */
final class MainActivity2Door4MatchCheck implements Runnable{
    /**
     * Final and set once. Every access goes through poster.listener.activity at run time, so the
     * check sees the activity fields as they stand after the delay, not as they were at the second
     * tap.
     */
    final MainActivity2Door4CheckPoster poster;

    /**
     * Keeps the poster only to reach the activity through poster.listener.
     */
    MainActivity2Door4MatchCheck(MainActivity2Door4CheckPoster poster) {
        // A null poster is not rejected here; run would then throw NullPointerException at its
        // first field access.
        this.poster = poster;
    }

    /**
     * Compares the two picks, then either clears both slots and scores a match or resets every
     * door.
     */
    @Override
    public final void run() {
        // Both picks are boxed Integers, so equals compares card values. With ==, equal values
        // outside the boxed-integer cache would compare as different objects. firstPick is
        // assigned in the first-pick branch before pickCount becomes 1.
        if(poster.listener.activity.firstPick.equals(poster.listener.activity.secondPick)) {
            // firstPickDoor holds the first-picked slot index plus one, so branch n clears slot n-1.
            // Value 4 is skipped because it would name slot 3 itself. For 4 or any value outside
            // 1..20, no card is removed, but the match bookkeeping below still runs.
            if(poster.listener.activity.firstPickDoor == 1) {
                // Standard output goes to logcat under the System.out tag on Android.
                System.out.println(poster.listener.activity.firstPickDoor);
                // Removing the image leaves the frame empty, so the slot stays blank if a later
                // reset shows its door again.
                poster.listener.activity.cardFrame0.removeView(poster.listener.activity.cardImage0);
                // The door is invisible while this runs. The gray colour shows only after a reset
                // makes it visible, and it sets matched slots apart.
                poster.listener.activity.doorButton0.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                // Slot 3 is the second pick in every branch, so these two lines recur unchanged in
                // branches 1 to 20.
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                // Door 3 gets the grey colour in every match branch, so if a later reset shows it
                // again it looks like a matched slot.
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 2) {
                // Example: slot 1 tapped first stores 2; slot 3 tapped second with an equal value
                // lands here and empties frames 1 and 3.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame1.removeView(poster.listener.activity.cardImage1);
                poster.listener.activity.doorButton1.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            }  else if(poster.listener.activity.firstPickDoor == 3) {
                // Example: firstPickDoor 3 means slot 2 was opened first, so cardImage2 and
                // cardImage3 leave their frames.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame2.removeView(poster.listener.activity.cardImage2);
                poster.listener.activity.doorButton2.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            }  else if(poster.listener.activity.firstPickDoor == 5) {
                // MainActivity2Door5ClickListener stores 5 for slot 4 by the same index-plus-one
                // rule, so a slot-4-then-slot-3 match clears frames 4 and 3.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame4.removeView(poster.listener.activity.cardImage4);
                poster.listener.activity.doorButton4.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 6) {
                // Only one branch can run per check, because firstPickDoor holds a single value
                // and the else-if chain stops at the first equal test.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame5.removeView(poster.listener.activity.cardImage5);
                poster.listener.activity.doorButton5.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 7) {
                // Example: slot 6 opened first stores 7; an equal value on slot 3 then clears
                // frames 6 and 3.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame6.removeView(poster.listener.activity.cardImage6);
                poster.listener.activity.doorButton6.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 8) {
                // The two removeView calls act on different frames, so their order does not change
                // the result.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame7.removeView(poster.listener.activity.cardImage7);
                poster.listener.activity.doorButton7.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 9) {
                // Example: firstPickDoor 9, from slot 8 going first, empties frames 8 and 3.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame8.removeView(poster.listener.activity.cardImage8);
                poster.listener.activity.doorButton8.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 10) {
                // Branch bodies touch only views and colours. Score and counters are updated once
                // after the chain, whichever branch ran.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame9.removeView(poster.listener.activity.cardImage9);
                poster.listener.activity.doorButton9.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 11) {
                System.out.println(poster.listener.activity.firstPickDoor);
                // cardImage10 is detached from cardFrame10, but the activity field still refers to
                // the same view object.
                poster.listener.activity.cardFrame10.removeView(poster.listener.activity.cardImage10);
                poster.listener.activity.doorButton10.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 12) {
                // No flag is set here. The first slot's flag went false when it was opened and
                // slotEnabled3 went false with the second tap, so both stay unpickable.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame11.removeView(poster.listener.activity.cardImage11);
                poster.listener.activity.doorButton11.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 13) {
                System.out.println(poster.listener.activity.firstPickDoor);
                // If cardImage12 is a child of cardFrame12, the frame's child count drops by one,
                // which keeps slotEnabled12 false in any later mismatch reset.
                poster.listener.activity.cardFrame12.removeView(poster.listener.activity.cardImage12);
                poster.listener.activity.doorButton12.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 14) {
                // The println only writes firstPickDoor to standard output and changes no game
                // state.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame13.removeView(poster.listener.activity.cardImage13);
                poster.listener.activity.doorButton13.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 15) {
                // Example: firstPickDoor 15 means slot 14 went first, so frames 14 and 3 are
                // emptied.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame14.removeView(poster.listener.activity.cardImage14);
                poster.listener.activity.doorButton14.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 16) {
                // Each branch pairs one other slot with slot 3, so every slot except 3 has exactly
                // one branch in this chain.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame15.removeView(poster.listener.activity.cardImage15);
                poster.listener.activity.doorButton15.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 17) {
                // getResources().getColor runs once per door, and both calls in a branch resolve
                // the same R.color.light_gray.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame16.removeView(poster.listener.activity.cardImage16);
                poster.listener.activity.doorButton16.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 18) {
                // Example: slot 17 then slot 3 with equal values clears frames 17 and 3.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame17.removeView(poster.listener.activity.cardImage17);
                poster.listener.activity.doorButton17.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 19) {
                // Slot 18 opened first stores 19; the chain reaches this branch only after
                // eighteen failed comparisons.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame18.removeView(poster.listener.activity.cardImage18);
                poster.listener.activity.doorButton18.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.listener.activity.firstPickDoor == 20) {
                // Branch 20, for slot 19, is the last test, so a first pick on slot 19 is compared
                // against every earlier value before landing here.
                System.out.println(poster.listener.activity.firstPickDoor);
                poster.listener.activity.cardFrame19.removeView(poster.listener.activity.cardImage19);
                poster.listener.activity.doorButton19.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
                poster.listener.activity.cardFrame3.removeView(poster.listener.activity.cardImage3);
                poster.listener.activity.doorButton3.setBackgroundColor(poster.listener.activity.getResources().getColor(R.color.light_gray));
            }
            // One bookkeeping step per matched pair. Example: score 40, matchedPairs 5 and
            // progressTime 20 become 50, 6 and 23.
            poster.listener.activity.matchedPairs++;
            // Raised only on the match path. Example: two matches and one mismatch leave
            // progressTime 6 higher than before.
            poster.listener.activity.progressTime += 3;
            // Net scoring: each match adds 10 and each mismatch takes 1, so three matches and four
            // mismatches from 0 give 26.
            poster.listener.activity.score = poster.listener.activity.score+10;
            // The "" prefix turns the int into a String. Passing the int directly would select
            // setText(int), which looks up a string resource id.
            poster.listener.activity.scoreText.setText("" + poster.listener.activity.score);

        } else {
            // One point is lost per mismatch with no lower bound, so a score of 0 becomes -1.
            poster.listener.activity.score--;
            // Refreshed right after the decrement, so scoreText matches score on this path as on
            // the match path.
            poster.listener.activity.scoreText.setText("" + poster.listener.activity.score);
            // All twenty doors become visible regardless of earlier state, including doors of slots
            // matched before; only slots whose frame still holds its image are enabled. The first-
            // pick branch of each click listener checks these flags.
            poster.listener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Each door's visibility and its slotEnabled flag are set together; only a cleared
            // slot's door shows while its flag stays false.
            poster.listener.activity.slotEnabled0 = poster.listener.activity.cardFrame0.getChildCount() > 0;
            // The two slots opened this round still hold their images, so they come back both
            // visible and enabled.
            poster.listener.activity.doorButton1.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled1 = poster.listener.activity.cardFrame1.getChildCount() > 0;
            poster.listener.activity.doorButton2.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled2 = poster.listener.activity.cardFrame2.getChildCount() > 0;
            // Slot 3 was the second pick. Its door, hidden by the tap, shows again, and with
            // cardImage3 still in its frame, slotEnabled3 becomes true.
            poster.listener.activity.doorButton3.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled3 = poster.listener.activity.cardFrame3.getChildCount() > 0;
            // Visibility is restored with no animation; only the taps that open doors load
            // animation5.
            poster.listener.activity.doorButton4.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled4 = poster.listener.activity.cardFrame4.getChildCount() > 0;
            poster.listener.activity.doorButton5.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled5 = poster.listener.activity.cardFrame5.getChildCount() > 0;
            poster.listener.activity.doorButton6.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled6 = poster.listener.activity.cardFrame6.getChildCount() > 0;
            // The reset never reads firstPickDoor, so it behaves the same whichever slot was
            // opened first.
            poster.listener.activity.doorButton7.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled7 = poster.listener.activity.cardFrame7.getChildCount() > 0;
            poster.listener.activity.doorButton8.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled8 = poster.listener.activity.cardFrame8.getChildCount() > 0;
            poster.listener.activity.doorButton9.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled9 = poster.listener.activity.cardFrame9.getChildCount() > 0;
            poster.listener.activity.doorButton10.setVisibility(View.VISIBLE);
            // Example: with slots 2 and 7 matched earlier and slots 10 and 3 just mismatched, this
            // block ends with slotEnabled2 and slotEnabled7 false and the other eighteen flags
            // true.
            poster.listener.activity.slotEnabled10 = poster.listener.activity.cardFrame10.getChildCount() > 0;
            poster.listener.activity.doorButton11.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled11 = poster.listener.activity.cardFrame11.getChildCount() > 0;
            poster.listener.activity.doorButton12.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled12 = poster.listener.activity.cardFrame12.getChildCount() > 0;
            // Each flag is computed from the frame rather than toggled, so repeating the reset
            // gives the same result.
            poster.listener.activity.doorButton13.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled13 = poster.listener.activity.cardFrame13.getChildCount() > 0;
            poster.listener.activity.doorButton14.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled14 = poster.listener.activity.cardFrame14.getChildCount() > 0;
            poster.listener.activity.doorButton15.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled15 = poster.listener.activity.cardFrame15.getChildCount() > 0;
            // All of this runs on the main thread, so no door tap can be handled between these
            // updates and the pickCount reset below.
            poster.listener.activity.doorButton16.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled16 = poster.listener.activity.cardFrame16.getChildCount() > 0;
            poster.listener.activity.doorButton17.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled17 = poster.listener.activity.cardFrame17.getChildCount() > 0;
            poster.listener.activity.doorButton18.setVisibility(View.VISIBLE);
            poster.listener.activity.slotEnabled18 = poster.listener.activity.cardFrame18.getChildCount() > 0;
            poster.listener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 is the last slot reset, matching the top firstPickDoor value 20 handled in
            // the match branches.
            poster.listener.activity.slotEnabled19 = poster.listener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        poster.listener.activity.pickCount = 0;
    }
}
