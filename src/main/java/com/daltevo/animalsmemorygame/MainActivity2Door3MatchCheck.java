/*
 * Settles a pick pair whose second card is slot 2, once the 300 ms delay posted by
 * MainActivity2Door3CheckPoster has passed. All state is read and written on the shared
 * MainActivity2, reached through poster.clickListener.activity. Equal card values strip both
 * images from their frames, gray both doors and raise matchedPairs, progressTime and score.
 * Unequal values take one point, show all twenty doors and recompute each slotEnabled flag from
 * its frame's child count. Either path ends by setting pickCount back to 0, which lets the click
 * listeners accept a new first pick.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a pick pair whose second card is slot 2: every match branch clears card 2 along with
 * the first-picked slot. It changes views, so it has to run on the UI thread.
 */
final class MainActivity2Door3MatchCheck implements Runnable {
    /**
     * Set once in the constructor. run reads the activity through it on every access, so it sees
     * the field values current at run time, not those at posting time.
     */
    final MainActivity2Door3CheckPoster poster;

    /**
     * Holds the posting runnable only to reach the activity through poster.clickListener.
     */
    MainActivity2Door3MatchCheck(MainActivity2Door3CheckPoster poster) {
        this.poster = poster;
    }

    /**
     * Compares the two picks, then either clears both slots and scores a match or resets every
     * door.
     */
    @Override
    public final void run() {
        // firstPick and secondPick are Integer objects, so equals compares card values. Using ==
        // would compare references, and equal values outside the small boxed-integer cache would
        // not match. firstPick is set in the first-pick branch before pickCount becomes 1.
        if(poster.clickListener.activity.firstPick.equals(poster.clickListener.activity.secondPick)) {
            // firstPickDoor is the first-picked slot index plus one (slot 3 stores 4, slot 4 stores
            // 5), so branch n clears slot n-1. Value 3 has no branch because it would name slot 2
            // itself. If firstPickDoor is outside 1..20 or is 3, no card is removed, but the match
            // bookkeeping below still runs.
            if(poster.clickListener.activity.firstPickDoor == 1) {
                // Writes firstPickDoor to standard output, which Android sends to logcat under the
                // System.out tag.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Taking the image out of its frame keeps the slot blank even if a later mismatch
                // reset shows its door again.
                poster.clickListener.activity.cardFrame0.removeView(poster.clickListener.activity.cardImage0);
                // The door is already invisible here. The light gray colour appears only once the
                // door is made visible again, and it sets matched slots apart.
                poster.clickListener.activity.doorButton0.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 2 is the second pick in every branch, so these two lines repeat unchanged
                // across branches 1 to 20.
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                // slotEnabled2 was cleared by the click listener on the second tap, and no match
                // branch sets it back, so slot 2 stays unpickable after a match.
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 2) {
                // firstPickDoor 2 means slot 1 was the first pick, so cardFrame1 and doorButton1
                // get the same treatment as slot 2.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame1.removeView(poster.clickListener.activity.cardImage1);
                poster.clickListener.activity.doorButton1.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            }  else if(poster.clickListener.activity.firstPickDoor == 4) {
                // firstPickDoor 4 names slot 3. Frames 3 and 2 each lose their own image, so the
                // order of the two removals does not change the outcome.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame3.removeView(poster.clickListener.activity.cardImage3);
                poster.clickListener.activity.doorButton3.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 5) {
                // firstPickDoor 5 names slot 4. The logged value is only the marker, for example
                // 5, and printing it changes no game state.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame4.removeView(poster.clickListener.activity.cardImage4);
                poster.clickListener.activity.doorButton4.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 6) {
                // firstPickDoor 6 names slot 5. The chain tests the same field until the first
                // equal value, so at most one branch runs per match.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame5.removeView(poster.clickListener.activity.cardImage5);
                poster.clickListener.activity.doorButton5.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 7) {
                // firstPickDoor 7 names slot 6. Afterwards cardFrame6 and cardFrame2 have no
                // children, so a later mismatch reset computes slotEnabled6 and slotEnabled2 as
                // false.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame6.removeView(poster.clickListener.activity.cardImage6);
                poster.clickListener.activity.doorButton6.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 8) {
                // firstPickDoor 8 names slot 7. getResources().getColor looks up the light gray
                // value again on each call, twice per branch.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame7.removeView(poster.clickListener.activity.cardImage7);
                poster.clickListener.activity.doorButton7.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 9) {
                // firstPickDoor 9 names slot 8. As in every branch, the first-picked slot is
                // grayed before slot 2.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame8.removeView(poster.clickListener.activity.cardImage8);
                poster.clickListener.activity.doorButton8.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 10) {
                // firstPickDoor 10 names slot 9, the first two-digit marker. The slot number is
                // still the marker minus one.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 11) {
                // firstPickDoor 11 names slot 10, so cardImage10 leaves cardFrame10 and
                // doorButton10 turns light gray.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame10.removeView(poster.clickListener.activity.cardImage10);
                poster.clickListener.activity.doorButton10.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 12) {
                // firstPickDoor 12 names slot 11. This branch leaves visibility untouched, so a
                // gray door stays invisible until a mismatch reset shows it.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame11.removeView(poster.clickListener.activity.cardImage11);
                poster.clickListener.activity.doorButton11.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 13) {
                // firstPickDoor 13 names slot 12. Its door and frame fields are distinct from slot
                // 2's, so both slots end up cleared.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame12.removeView(poster.clickListener.activity.cardImage12);
                poster.clickListener.activity.doorButton12.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 14) {
                // firstPickDoor 14 names slot 13, which is cleared through cardFrame13 and
                // doorButton13.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame13.removeView(poster.clickListener.activity.cardImage13);
                poster.clickListener.activity.doorButton13.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 15) {
                // firstPickDoor 15 names slot 14, which is cleared through cardFrame14 and
                // doorButton14.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame14.removeView(poster.clickListener.activity.cardImage14);
                poster.clickListener.activity.doorButton14.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 16) {
                // firstPickDoor 16 names slot 15. Like every branch, it relies on firstPickDoor
                // having been written by the first-pick tap of this pair.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame15.removeView(poster.clickListener.activity.cardImage15);
                poster.clickListener.activity.doorButton15.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 17) {
                // firstPickDoor 17 names slot 16, which is cleared through cardFrame16 and
                // doorButton16.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame16.removeView(poster.clickListener.activity.cardImage16);
                poster.clickListener.activity.doorButton16.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 18) {
                // firstPickDoor 18 names slot 17, which is cleared through cardFrame17 and
                // doorButton17.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame17.removeView(poster.clickListener.activity.cardImage17);
                poster.clickListener.activity.doorButton17.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 19) {
                // firstPickDoor 19 names slot 18, which is cleared through cardFrame18 and
                // doorButton18.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame18.removeView(poster.clickListener.activity.cardImage18);
                poster.clickListener.activity.doorButton18.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if(poster.clickListener.activity.firstPickDoor == 20) {
                // firstPickDoor 20 is the highest marker handled and names slot 19, the last of
                // the twenty slots reset in the mismatch branch.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame19.removeView(poster.clickListener.activity.cardImage19);
                poster.clickListener.activity.doorButton19.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // Bookkeeping runs once per matched pair, after the slots are cleared. Example: score
            // 25, matchedPairs 3 and progressTime 12 become 35, 4 and 15.
            poster.clickListener.activity.matchedPairs++;
            // progressTime grows only here, by 3 per match. The mismatch branch leaves it
            // unchanged.
            poster.clickListener.activity.progressTime += 3;
            // A match adds 10 and a miss takes 1, so one match offsets ten misses: ten misses from
            // 0 give -10, and one match brings the score back to 0.
            poster.clickListener.activity.score = poster.clickListener.activity.score+10;
            // Concatenating with "" passes a String. TextView.setText(int) would treat the score
            // as a string resource id.
            poster.clickListener.activity.scoreText.setText("" + poster.clickListener.activity.score);

        } else {
            // A mismatch costs one point and the score has no floor, so 0 becomes -1.
            poster.clickListener.activity.score--;
            // The label is refreshed right after the decrement and before any door changes, so a
            // score of 4 drops to 3 and the label reads 3.
            poster.clickListener.activity.scoreText.setText("" + poster.clickListener.activity.score);
            // All twenty doors are made visible, including those of slots cleared by earlier
            // matches, but a slotEnabled flag is set true only while its frame still holds its
            // image. A first pick on a slot proceeds only while its flag is true.
            poster.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Each visibility change is paired with its flag, so the shown door of an unmatched
            // slot and the flag read by the click listener stay in step.
            poster.clickListener.activity.slotEnabled0 = poster.clickListener.activity.cardFrame0.getChildCount() > 0;
            // Slot 1's door reappears whether or not slot 1 was in this pair. For a picked but
            // unmatched slot, this covers its card again.
            poster.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            // slotEnabled1 is true whenever cardFrame1 has any child view. After an earlier match
            // with slot 1 it has none, so the gray door shows but ignores first taps.
            poster.clickListener.activity.slotEnabled1 = poster.clickListener.activity.cardFrame1.getChildCount() > 0;
            poster.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            // Slot 2 was this pair's second pick. Its image is still in cardFrame2 after a
            // mismatch, so slotEnabled2 turns true again and slot 2 can be picked anew.
            poster.clickListener.activity.slotEnabled2 = poster.clickListener.activity.cardFrame2.getChildCount() > 0;
            poster.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            // The first-picked slot is re-enabled the same way. For example, firstPickDoor 4 means
            // slot 3, whose flag is set true here because cardFrame3 still holds its image.
            poster.clickListener.activity.slotEnabled3 = poster.clickListener.activity.cardFrame3.getChildCount() > 0;
            poster.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            // Flags are recomputed for every slot, not only the two picked, so each one ends up
            // matching the current contents of its frame.
            poster.clickListener.activity.slotEnabled4 = poster.clickListener.activity.cardFrame4.getChildCount() > 0;
            poster.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            // Slot 5: if firstPickDoor was 6 on this mismatch, this is the slot the first tap
            // opened, and both its door and its flag come back.
            poster.clickListener.activity.slotEnabled5 = poster.clickListener.activity.cardFrame5.getChildCount() > 0;
            poster.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled6 = poster.clickListener.activity.cardFrame6.getChildCount() > 0;
            poster.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            // For a slot whose image is still present, these two lines always end with a visible
            // door and a true flag, whatever the state before.
            poster.clickListener.activity.slotEnabled7 = poster.clickListener.activity.cardFrame7.getChildCount() > 0;
            poster.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled8 = poster.clickListener.activity.cardFrame8.getChildCount() > 0;
            poster.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            // Slot 9 follows the same rule: the door is always shown, and the flag depends only on
            // cardFrame9's child count.
            poster.clickListener.activity.slotEnabled9 = poster.clickListener.activity.cardFrame9.getChildCount() > 0;
            poster.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            // Slot 10's door and flag follow the same pairing as slots 0 to 9. The order of slots
            // here has no effect, since each line touches only one slot.
            poster.clickListener.activity.slotEnabled10 = poster.clickListener.activity.cardFrame10.getChildCount() > 0;
            poster.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled11 = poster.clickListener.activity.cardFrame11.getChildCount() > 0;
            poster.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            // Slot 12: visibility is set before the flag, but both happen in the same run on the
            // UI thread, so no tap is handled between them.
            poster.clickListener.activity.slotEnabled12 = poster.clickListener.activity.cardFrame12.getChildCount() > 0;
            poster.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled13 = poster.clickListener.activity.cardFrame13.getChildCount() > 0;
            poster.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            // Slot 14: a matched slot here shows a light gray door with slotEnabled14 false, which
            // tells it apart from an unmatched slot's door.
            poster.clickListener.activity.slotEnabled14 = poster.clickListener.activity.cardFrame14.getChildCount() > 0;
            poster.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled15 = poster.clickListener.activity.cardFrame15.getChildCount() > 0;
            poster.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            // Slot 16: like every pair here, the door is made visible without an animation, unlike
            // slot 2's pick taps, which load animation5 onto the door.
            poster.clickListener.activity.slotEnabled16 = poster.clickListener.activity.cardFrame16.getChildCount() > 0;
            poster.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled17 = poster.clickListener.activity.cardFrame17.getChildCount() > 0;
            poster.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            // Slots 18 and 19 finish the fixed list of twenty. A board with a different number of
            // slots needs these pairs and the match branches changed together.
            poster.clickListener.activity.slotEnabled18 = poster.clickListener.activity.cardFrame18.getChildCount() > 0;
            poster.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            // firstPick, secondPick and firstPickDoor keep their values after run. The first-pick
            // branch of MainActivity2Door3ClickListener overwrites firstPick and firstPickDoor
            // before it sets pickCount to 1.
            poster.clickListener.activity.slotEnabled19 = poster.clickListener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        poster.clickListener.activity.pickCount = 0;
    }
}
