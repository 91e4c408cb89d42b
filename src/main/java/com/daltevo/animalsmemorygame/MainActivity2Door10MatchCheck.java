/*
 * Settles a pair whose second card came from slot 9, once the delayed post fires on the main
 * thread. It reads firstPick, secondPick and firstPickDoor from the shared activity and then takes
 * one of two paths. On equal values it strips both images, grays both doors and raises
 * matchedPairs, progressTime and score; otherwise it lowers score, shows all twenty doors again
 * and re-enables each slot whose frame still has a child. A null secondPick makes equals return
 * false, so it counts as a miss. Setting pickCount back to 0 comes last on both paths, and only
 * after it does a listener such as slot 10's accept a new first pick.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Checks whether the two picked cards match; posted with a delay by MainActivity2Door10CheckPoster.
 */
final class MainActivity2Door10MatchCheck implements Runnable {
    /**
     * The poster that created this check. Every field read or written below lives on
     * poster.clickListener.activity.
     */
    final MainActivity2Door10CheckPoster poster;

    /**
     * Keeps the poster so run can reach the activity through it when the check fires.
     */
    MainActivity2Door10MatchCheck(final MainActivity2Door10CheckPoster parent) {
        // Only the reference is stored. Every activity field is read when run fires, so the check
        // sees the state as it is then, not as it was when the check was created.
        poster = parent;
    }

    /**
     * Settles a finished pair whose second card is always slot 9. On a match both cards leave the
     * board; otherwise every door is shown again. firstPick, secondPick and firstPickDoor must still
     * hold this pair's values when this runs.
     */
    @Override
    public final void run() {
        // Integer.equals compares the card values. Using == would compare boxed references and can
        // fail for equal values outside the small cached range. A null firstPick throws here.
        if (poster.clickListener.activity.firstPick.equals(poster.clickListener.activity.secondPick)) {
            // firstPickDoor holds the first-picked slot index plus one, so 1 means slot 0. Each branch
            // clears that slot together with slot 9.
            if (poster.clickListener.activity.firstPickDoor == 1) {
                // Debug output only; removing it changes no game state.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // The matched card image is taken out of its frame, and nothing in this runnable
                // puts it back.
                poster.clickListener.activity.cardFrame0.removeView(poster.clickListener.activity.cardImage0);
                // Light gray marks a matched door. The door is invisible at this point, so the
                // color shows only once a later mismatch makes every door visible again.
                poster.clickListener.activity.doorButton0.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 9 is cleared in every branch because it is always the second card here.
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                // Slot 9's door gets the same plain light gray background. getColor turns the
                // light_gray resource id into a color int, and every branch repeats that lookup
                // rather than sharing one value.
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 2) {
                // In every branch the debug print comes before any view change, so the printed
                // value names the branch taken even if a later call throws.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 2 means the first pick was slot 1.
                poster.clickListener.activity.cardFrame1.removeView(poster.clickListener.activity.cardImage1);
                // If cardImage1 is no longer a child of cardFrame1, ViewGroup.removeView finds
                // nothing to remove and leaves the frame unchanged without throwing.
                poster.clickListener.activity.doorButton1.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Emptying slot 9's frame matters beyond the picture. If the image was its only
                // child, a later miss computes slotEnabled9 as false, so this slot can never be
                // picked again.
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                // Slot 9's gray door stays gray even after later misses, because a miss only
                // changes visibility and flags, never colors.
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 3) {
                // The printed value is the raw firstPickDoor, 3 here, not the slot index 2.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 3 means the first pick was slot 2; the same index-plus-one rule holds
                // for every branch.
                poster.clickListener.activity.cardFrame2.removeView(poster.clickListener.activity.cardImage2);
                // Door 2 keeps the light gray as a lasting marker; this runnable never sets any
                // door to another color.
                poster.clickListener.activity.doorButton2.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                // The slot 9 pair of calls is identical in all nineteen branches; only the first
                // slot's frame, image and door differ.
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 4) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 4 selects slot 3, so cardImage3 leaves cardFrame3.
                poster.clickListener.activity.cardFrame3.removeView(poster.clickListener.activity.cardImage3);
                // The door of slot 3 turns gray, and its visibility is left as the first pick set
                // it.
                poster.clickListener.activity.doorButton3.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 5) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Slot 4 is emptied for firstPickDoor 5. Its door, hidden by the first pick, stays
                // hidden until a miss makes every door visible.
                poster.clickListener.activity.cardFrame4.removeView(poster.clickListener.activity.cardImage4);
                poster.clickListener.activity.doorButton4.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                // The slot 9 calls run even if the first slot's calls did nothing, so slot 9 is
                // cleared whatever the first slot's state.
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 6) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Example: slot 5 and slot 9 hold the same Integer card value, say 4, and
                // firstPickDoor is 6. The values are equal, so this branch empties cardFrame5 and
                // cardFrame9 and both doors turn gray.
                poster.clickListener.activity.cardFrame5.removeView(poster.clickListener.activity.cardImage5);
                poster.clickListener.activity.doorButton5.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 7) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Slot 6 is cleared for firstPickDoor 7. The first slot is always cleared before
                // slot 9, but nothing between the calls reads the views, so the order has no
                // visible effect.
                poster.clickListener.activity.cardFrame6.removeView(poster.clickListener.activity.cardImage6);
                poster.clickListener.activity.doorButton6.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                // For firstPickDoor 7 the print shows 7, and slots 6 and 9 end up with empty
                // frames.
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 8) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 8 clears slot 7.
                poster.clickListener.activity.cardFrame7.removeView(poster.clickListener.activity.cardImage7);
                poster.clickListener.activity.doorButton7.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 9) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 9 means the first pick was slot 8, the neighbour just below slot 9.
                poster.clickListener.activity.cardFrame8.removeView(poster.clickListener.activity.cardImage8);
                // Slot 8's door turns gray here, before slot 9's, in the same pass.
                poster.clickListener.activity.doorButton8.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                // With firstPickDoor 9 both cleared slots sit side by side, 8 and 9, but the calls
                // are the same as for any other pair.
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 11) {
                // No branch tests 10, the value that would name slot 9 itself as the first pick.
                // Such a value falls through every test and leaves all views as they are, and only
                // the counters below change.
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 11 means the first pick was slot 10.
                poster.clickListener.activity.cardFrame10.removeView(poster.clickListener.activity.cardImage10);
                poster.clickListener.activity.doorButton10.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 12) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // From here up, firstPickDoor 12 to 20 cover slots 11 to 19 with the same
                // minus-one rule.
                poster.clickListener.activity.cardFrame11.removeView(poster.clickListener.activity.cardImage11);
                poster.clickListener.activity.doorButton11.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                // Slot 11 and slot 9 are cleared for firstPickDoor 12.
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 13) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                poster.clickListener.activity.cardFrame12.removeView(poster.clickListener.activity.cardImage12);
                poster.clickListener.activity.doorButton12.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 14) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 14 clears slot 13 and slot 9.
                poster.clickListener.activity.cardFrame13.removeView(poster.clickListener.activity.cardImage13);
                poster.clickListener.activity.doorButton13.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 15) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Example: firstPickDoor 15 means slot 14 was the first pick, so cardImage14
                // leaves cardFrame14 and doorButton14 turns gray.
                poster.clickListener.activity.cardFrame14.removeView(poster.clickListener.activity.cardImage14);
                poster.clickListener.activity.doorButton14.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 16) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 16 clears slot 15.
                poster.clickListener.activity.cardFrame15.removeView(poster.clickListener.activity.cardImage15);
                poster.clickListener.activity.doorButton15.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 17) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Slot 16 for firstPickDoor 17.
                poster.clickListener.activity.cardFrame16.removeView(poster.clickListener.activity.cardImage16);
                poster.clickListener.activity.doorButton16.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 18) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Slot 17 for firstPickDoor 18; the same two frames and two doors change as in
                // every branch.
                poster.clickListener.activity.cardFrame17.removeView(poster.clickListener.activity.cardImage17);
                poster.clickListener.activity.doorButton17.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 19) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // Slot 18 for firstPickDoor 19.
                poster.clickListener.activity.cardFrame18.removeView(poster.clickListener.activity.cardImage18);
                poster.clickListener.activity.doorButton18.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (poster.clickListener.activity.firstPickDoor == 20) {
                System.out.println(poster.clickListener.activity.firstPickDoor);
                // firstPickDoor 20 means slot 19, the highest slot handled.
                poster.clickListener.activity.cardFrame19.removeView(poster.clickListener.activity.cardImage19);
                // Slot 19's door turns gray while it is still hidden from its own pick.
                poster.clickListener.activity.doorButton19.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
                poster.clickListener.activity.cardFrame9.removeView(poster.clickListener.activity.cardImage9);
                // Slot 9's door is grayed last in this branch. The counter updates after the chain
                // run once for every match, whichever branch was taken.
                poster.clickListener.activity.doorButton9.setBackgroundColor(poster.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // matchedPairs grows by one per matched pair only; misses leave it unchanged.
            poster.clickListener.activity.matchedPairs++;
            // A match adds 3 to progressTime, for example 10 becomes 13.
            poster.clickListener.activity.progressTime = poster.clickListener.activity.progressTime + 3;
            // A match adds 10 to score, while a miss takes away 1. Starting from 25, a match gives
            // 35 and a miss gives 24.
            poster.clickListener.activity.score = poster.clickListener.activity.score + 10;
            // The concatenation is needed because TextView.setText(int) would treat the score as a
            // string resource id and look it up.
            poster.clickListener.activity.scoreText.setText(poster.clickListener.activity.score + "");
        } else {
            // The score has no lower bound here, so repeated misses can take it below zero, for
            // example 0 becomes -1.
            poster.clickListener.activity.score--;
            // The score text is updated before the doors reopen, so the new score is set even
            // though the reset below is long.
            poster.clickListener.activity.scoreText.setText(poster.clickListener.activity.score + "");
            // All twenty slots are reset, not only the two just picked. Matched slots also get
            // their doors shown, with their light-gray background, but they stay disabled, as their
            // frames hold no image.
            poster.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // The flag is reset together with the door, so a first pick on this slot is accepted
            // again unless its pair was cleared.
            poster.clickListener.activity.slotEnabled0 = poster.clickListener.activity.cardFrame0.getChildCount() > 0;
            // Slot 1 gets the same reset as slot 0: its door is made visible, and its flag is true
            // only while cardFrame1 still holds at least one child.
            poster.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled1 = poster.clickListener.activity.cardFrame1.getChildCount() > 0;
            // Example: if slot 2 was matched earlier, cardFrame2 has 0 children, so slotEnabled2
            // becomes false. Its gray door is visible again, but a listener that checks the flag
            // the way slot 10's does refuses it as a first pick.
            poster.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled2 = poster.clickListener.activity.cardFrame2.getChildCount() > 0;
            // Slot 3: an empty frame means the slot was cleared by a match, so its flag stays
            // false.
            poster.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled3 = poster.clickListener.activity.cardFrame3.getChildCount() > 0;
            // The first-picked slot had its flag cleared when it was opened. A miss removes no
            // image, so its frame still has a child and the flag turns true again here.
            poster.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled4 = poster.clickListener.activity.cardFrame4.getChildCount() > 0;
            poster.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled5 = poster.clickListener.activity.cardFrame5.getChildCount() > 0;
            // Slot 6 is reset the same way.
            poster.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled6 = poster.clickListener.activity.cardFrame6.getChildCount() > 0;
            // Each slot's two statements are independent of every other slot, so the order of the
            // twenty resets has no effect on the result.
            poster.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled7 = poster.clickListener.activity.cardFrame7.getChildCount() > 0;
            poster.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled8 = poster.clickListener.activity.cardFrame8.getChildCount() > 0;
            // Slot 9, the second pick, is reopened like the rest. Its image survived the miss, so
            // its flag is recomputed as true.
            poster.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled9 = poster.clickListener.activity.cardFrame9.getChildCount() > 0;
            // The reset carries on past slot 9 through slots 10 to 19, so a first pick made in the
            // upper half is reopened in the same pass.
            poster.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled10 = poster.clickListener.activity.cardFrame10.getChildCount() > 0;
            poster.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled11 = poster.clickListener.activity.cardFrame11.getChildCount() > 0;
            // Slots 12 and onward repeat the pattern. A slot whose image was removed by a match in
            // any earlier check stays disabled.
            poster.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled12 = poster.clickListener.activity.cardFrame12.getChildCount() > 0;
            poster.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled13 = poster.clickListener.activity.cardFrame13.getChildCount() > 0;
            poster.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled14 = poster.clickListener.activity.cardFrame14.getChildCount() > 0;
            // Slot 15 follows the same rule; an unpicked, unmatched slot keeps its flag true,
            // since its frame still has its image.
            poster.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled15 = poster.clickListener.activity.cardFrame15.getChildCount() > 0;
            poster.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled16 = poster.clickListener.activity.cardFrame16.getChildCount() > 0;
            // Slot 17: the door is shown again, and the flag depends on whether cardFrame17 still
            // has a child.
            poster.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled17 = poster.clickListener.activity.cardFrame17.getChildCount() > 0;
            // Slot 18: the door is shown, and the flag comes from the child count.
            poster.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            poster.clickListener.activity.slotEnabled18 = poster.clickListener.activity.cardFrame18.getChildCount() > 0;
            // Door 19 is the last door made visible. The whole reset runs inside one call on the
            // main thread, so no tap is handled halfway through it.
            poster.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 is the last one; after this every slot is visible, and every uncleared one enabled.
            poster.clickListener.activity.slotEnabled19 = poster.clickListener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        poster.clickListener.activity.pickCount = 0;
    }
}
