/*
 * Settles the pair whose second card is slot 8, once MainActivity2Door9CheckPoster's Handler fires
 * 300 ms after the tap. Equal firstPick and secondPick values remove both cards' images, gray
 * their doors and raise matchedPairs, progressTime and score. Unequal values lower score by one
 * and rebuild all twenty doors and slotEnabled flags from the frames' child counts. It mirrors
 * MainActivity2Door8MatchCheck with slot 8 in place of slot 7. Either way it ends by setting
 * pickCount back to 0, which reopens the board to taps.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Checks whether the two picked cards match.
 */
final class MainActivity2Door9MatchCheck implements Runnable {
    /**
     * The poster that created this check. Every field read or written below lives on
     * holder.clickHandler.activity.
     */
    final MainActivity2Door9CheckPoster holder;

    /**
     * Keeps the poster so run can reach the activity through it when the check fires.
     */
    MainActivity2Door9MatchCheck(final MainActivity2Door9CheckPoster poster) {
        // Storing the poster is all the constructor does; run reads the activity only when it
        // fires.
        holder = poster;
    }

    /**
     * Settles a finished pair whose second card is always slot 8. On a match both cards leave the
     * board; otherwise every door is shown again. firstPick, secondPick and firstPickDoor must still
     * hold this pair's values when this runs, because they are read only now.
     */
    @Override
    public final void run() {
        // Integer.equals compares the card values. Using == would compare boxed references and can
        // fail for equal values outside the small cached range. A null firstPick throws here.
        if (holder.clickHandler.activity.firstPick.equals(holder.clickHandler.activity.secondPick)) {
            // firstPickDoor holds the first-picked slot index plus one, so 1 means slot 0. Each branch
            // clears that slot together with slot 8.
            if (holder.clickHandler.activity.firstPickDoor == 1) {
                // Debug output only; removing it changes no game state.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                // The matched card image is taken out of its frame, and nothing in this runnable
                // puts it back.
                holder.clickHandler.activity.cardFrame0.removeView(holder.clickHandler.activity.cardImage0);
                // Light gray marks a matched door. The door is invisible at this point, so the
                // color shows only once a later mismatch makes every door visible again.
                holder.clickHandler.activity.doorButton0.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                // Slot 8 is cleared in every branch because it is always the second card here.
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                // Graying doorButton8 happens in every matching branch, so slot 8 always ends a
                // match in the same state.
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 2) {
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                // firstPickDoor 2 means the first pick was slot 1.
                holder.clickHandler.activity.cardFrame1.removeView(holder.clickHandler.activity.cardImage1);
                // Once cardImage1 is out, cardFrame1's child count drops. The mismatch reset below
                // reads that count for slotEnabled1.
                holder.clickHandler.activity.doorButton1.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 3) {
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                // firstPickDoor 3 means the first pick was slot 2; the same index-plus-one rule holds
                // for every branch.
                holder.clickHandler.activity.cardFrame2.removeView(holder.clickHandler.activity.cardImage2);
                holder.clickHandler.activity.doorButton2.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 4) {
                // Example: cards 3 and 8 both hold the Integer 12. The first pick on slot 3 set
                // firstPickDoor 4, so this branch clears both slots.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame3.removeView(holder.clickHandler.activity.cardImage3);
                holder.clickHandler.activity.doorButton3.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 5) {
                // firstPickDoor 5 pairs slot 4 with slot 8.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame4.removeView(holder.clickHandler.activity.cardImage4);
                holder.clickHandler.activity.doorButton4.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 6) {
                // Both removals and both color changes run in one main-thread pass, so the screen
                // is not redrawn with one slot cleared and the other not.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame5.removeView(holder.clickHandler.activity.cardImage5);
                holder.clickHandler.activity.doorButton5.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 7) {
                // Slot 6 case. Like every branch, it leaves slotEnabled6 false, as the first pick
                // set it.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame6.removeView(holder.clickHandler.activity.cardImage6);
                holder.clickHandler.activity.doorButton6.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 8) {
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                // firstPickDoor 8 means slot 7, the last slot before slot 8 itself.
                holder.clickHandler.activity.cardFrame7.removeView(holder.clickHandler.activity.cardImage7);
                holder.clickHandler.activity.doorButton7.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 10) {
                // No branch tests 9. Slot 8's own first pick sets firstPickDoor 9 and clears
                // slotEnabled8, so slot 8 cannot then be the second pick that leads here.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                // firstPickDoor 10 means the first pick was slot 9.
                holder.clickHandler.activity.cardFrame9.removeView(holder.clickHandler.activity.cardImage9);
                holder.clickHandler.activity.doorButton9.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 11) {
                // Slot 10 case. From 10 upward, each branch still clears the frame numbered
                // firstPickDoor minus one, just as below 9.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame10.removeView(holder.clickHandler.activity.cardImage10);
                holder.clickHandler.activity.doorButton10.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 12) {
                // firstPickDoor 12 pairs slot 11 with slot 8.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame11.removeView(holder.clickHandler.activity.cardImage11);
                holder.clickHandler.activity.doorButton11.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 13) {
                // Slot 12 case. If removal leaves cardFrame12 empty, every later mismatch reset
                // keeps slotEnabled12 false.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame12.removeView(holder.clickHandler.activity.cardImage12);
                holder.clickHandler.activity.doorButton12.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 14) {
                // firstPickDoor 14 means slot 13.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame13.removeView(holder.clickHandler.activity.cardImage13);
                holder.clickHandler.activity.doorButton13.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 15) {
                // Slot 14 case. Its door gets the light gray background now, but the color is seen
                // only once a mismatch shows the door.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame14.removeView(holder.clickHandler.activity.cardImage14);
                holder.clickHandler.activity.doorButton14.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 16) {
                // firstPickDoor 16 pairs slot 15 with slot 8.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame15.removeView(holder.clickHandler.activity.cardImage15);
                holder.clickHandler.activity.doorButton15.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 17) {
                // Slot 16 case, with the same two removals and two color changes as every other
                // branch.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame16.removeView(holder.clickHandler.activity.cardImage16);
                holder.clickHandler.activity.doorButton16.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 18) {
                // firstPickDoor 18 means slot 17.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame17.removeView(holder.clickHandler.activity.cardImage17);
                holder.clickHandler.activity.doorButton17.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 19) {
                // Slot 18 case, the last before the top value.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                holder.clickHandler.activity.cardFrame18.removeView(holder.clickHandler.activity.cardImage18);
                holder.clickHandler.activity.doorButton18.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            } else if (holder.clickHandler.activity.firstPickDoor == 20) {
                // A firstPickDoor of 0, 9 or above 20 matches no test and goes straight to the
                // counters with no view change.
                System.out.println(holder.clickHandler.activity.firstPickDoor);
                // firstPickDoor 20 means slot 19, the highest slot handled.
                holder.clickHandler.activity.cardFrame19.removeView(holder.clickHandler.activity.cardImage19);
                holder.clickHandler.activity.doorButton19.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
                holder.clickHandler.activity.cardFrame8.removeView(holder.clickHandler.activity.cardImage8);
                holder.clickHandler.activity.doorButton8.setBackgroundColor(holder.clickHandler.activity.getResources().getColor(R.color.light_gray));
            }

            // Update pair and score counters
            holder.clickHandler.activity.matchedPairs++;
            // A match adds 3 to progressTime, for example 10 becomes 13.
            holder.clickHandler.activity.progressTime = holder.clickHandler.activity.progressTime + 3;
            // A match adds 10 to score, while a miss takes away 1. Starting from 25, a match gives
            // 35 and a miss gives 24.
            holder.clickHandler.activity.score = holder.clickHandler.activity.score + 10;
            // The concatenation is needed because TextView.setText(int) would treat the score as a
            // string resource id and look it up.
            holder.clickHandler.activity.scoreText.setText(holder.clickHandler.activity.score + "");
        } else {
            // No match—flip cards back
            holder.clickHandler.activity.score--;
            // The score has no lower bound here, so repeated misses can take it below zero, for
            // example 0 becomes -1.
            holder.clickHandler.activity.scoreText.setText(holder.clickHandler.activity.score + "");
            // All twenty slots are reset, not only the two just picked. Matched slots also get
            // their doors shown, with their light-gray background, but they stay disabled, as their
            // frames hold no image.
            holder.clickHandler.activity.doorButton0.setVisibility(View.VISIBLE);
            // The flag is reset together with the door, so a first pick on this slot is accepted
            // again unless its pair was cleared.
            holder.clickHandler.activity.slotEnabled0 = holder.clickHandler.activity.cardFrame0.getChildCount() > 0;
            // Slot 1 follows the same pattern: door shown, flag true only while cardFrame1 still
            // has a child.
            holder.clickHandler.activity.doorButton1.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled1 = holder.clickHandler.activity.cardFrame1.getChildCount() > 0;
            // Example: slot 2 never matched keeps cardImage2, so getChildCount is at least 1 and
            // slotEnabled2 is true again.
            holder.clickHandler.activity.doorButton2.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled2 = holder.clickHandler.activity.cardFrame2.getChildCount() > 0;
            // Slot 3 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton3.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled3 = holder.clickHandler.activity.cardFrame3.getChildCount() > 0;
            // Whichever slot was the first pick is re-enabled by its own line in this list. No
            // separate step undoes the first pick.
            holder.clickHandler.activity.doorButton4.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled4 = holder.clickHandler.activity.cardFrame4.getChildCount() > 0;
            // Slot 5 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton5.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled5 = holder.clickHandler.activity.cardFrame5.getChildCount() > 0;
            // Slot 6 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton6.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled6 = holder.clickHandler.activity.cardFrame6.getChildCount() > 0;
            // Slot 7 is rebuilt here as well, the same way MainActivity2Door8MatchCheck rebuilds
            // it, so a mismatch settled by either check leaves one board shape.
            holder.clickHandler.activity.doorButton7.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled7 = holder.clickHandler.activity.cardFrame7.getChildCount() > 0;
            // Slot 8 was the second card. Its image is still in cardFrame8 after a mismatch, so
            // slotEnabled8 turns true and its door shows again.
            holder.clickHandler.activity.doorButton8.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled8 = holder.clickHandler.activity.cardFrame8.getChildCount() > 0;
            // These resets run while pickCount is still 2, so no tap can come in between them.
            // pickCount drops to 0 only after the last one.
            holder.clickHandler.activity.doorButton9.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled9 = holder.clickHandler.activity.cardFrame9.getChildCount() > 0;
            // Slot 10 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton10.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled10 = holder.clickHandler.activity.cardFrame10.getChildCount() > 0;
            // Slot 11 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton11.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled11 = holder.clickHandler.activity.cardFrame11.getChildCount() > 0;
            // Example: with slots 3 and 12 cleared by earlier matches and their frames left empty,
            // all twenty doors show but only eighteen flags are true.
            holder.clickHandler.activity.doorButton12.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled12 = holder.clickHandler.activity.cardFrame12.getChildCount() > 0;
            // Slot 13 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton13.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled13 = holder.clickHandler.activity.cardFrame13.getChildCount() > 0;
            // Slot 14 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton14.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled14 = holder.clickHandler.activity.cardFrame14.getChildCount() > 0;
            // This reset loads no animation. The shown click listeners load animation5 only when a
            // door is picked.
            holder.clickHandler.activity.doorButton15.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled15 = holder.clickHandler.activity.cardFrame15.getChildCount() > 0;
            // Slot 16 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton16.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled16 = holder.clickHandler.activity.cardFrame16.getChildCount() > 0;
            // Slot 17 is rebuilt in the same way.
            holder.clickHandler.activity.doorButton17.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled17 = holder.clickHandler.activity.cardFrame17.getChildCount() > 0;
            // The twenty slots reset here are fixed by these lines, not by the size of cards.
            holder.clickHandler.activity.doorButton18.setVisibility(View.VISIBLE);
            holder.clickHandler.activity.slotEnabled18 = holder.clickHandler.activity.cardFrame18.getChildCount() > 0;
            holder.clickHandler.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 is the last one; after this every slot is visible, and every uncleared one enabled.
            holder.clickHandler.activity.slotEnabled19 = holder.clickHandler.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        holder.clickHandler.activity.pickCount = 0;
    }
}
