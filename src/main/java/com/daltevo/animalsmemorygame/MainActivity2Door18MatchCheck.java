/*
 * Settles a pick pair on MainActivity2 once the delay ends. Equal card values remove both images
 * from their frames, grey both doors and credit matchedPairs, progressTime and score. Unequal
 * values cost a point and show all twenty doors again, re-enabling each slot whose frame still
 * holds a child. Both paths finish by setting pickCount to 0, which releases the input lock taken
 * by the second click.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a pick pair whose second card is index 17, reached 300 ms after MainActivity2Door18ClickListener's
 * second click via MainActivity2Door18CheckPoster. Every match branch clears index 17 together with the first
 * card, which firstPickDoor selects. A miss resets the whole board.
 */
final class MainActivity2Door18MatchCheck implements Runnable {

    /**
     * All game state lives on the activity reached through scheduler.listener; this class holds
     * none of its own.
     */
    final MainActivity2Door18CheckPoster scheduler;

    /**
     * Keeps only the poster; run follows scheduler.listener.activity when it fires, so it sees the
     * picks as they stand then, and nothing is read at construction.
     */
    MainActivity2Door18MatchCheck(MainActivity2Door18CheckPoster scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Posted by a Handler created on the UI thread, so view changes are allowed here.
     */
    @Override
    public final void run() {
        // Integer.equals compares values; == would compare boxed references, which agree only for
        // small cached values. firstPick must already be set by a first click, or this throws.
        if (this.scheduler.listener.activity.firstPick.equals(this.scheduler.listener.activity.secondPick)) {
            // Matched: clear the first picked card and card 18 from the board
            if (this.scheduler.listener.activity.firstPickDoor == 1) {
                // firstPickDoor is the first card's index plus one, so 1 means index 0 was picked
                // first. Each branch prints firstPickDoor to standard output, which Android routes to
                // logcat.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Removing the image from its frame leaves that slot blank; the mismatch reset
                // below does not restore it.
                this.scheduler.listener.activity.cardFrame0.removeView(this.scheduler.listener.activity.cardImage0);
                // The door is already invisible from the click; this gray shows only once a
                // mismatch reset makes every door visible again.
                this.scheduler.listener.activity.doorButton0.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                // Index 17 is cleared in every branch because it is always the second card here.
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                // Door 17 stays invisible after a match, since only the mismatch path sets
                // visibility, and slotEnabled17 stays false from the click, so taps on door 17 do
                // nothing unless a later miss finds a child still in cardFrame17.
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 2) {
                // 2 means index 1: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Trace: with firstPickDoor 2 and equal values, say 4 and 4, cardFrame1 and
                // cardFrame17 both lose their images in this one run.
                this.scheduler.listener.activity.cardFrame1.removeView(this.scheduler.listener.activity.cardImage1);
                this.scheduler.listener.activity.doorButton1.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                // Both removals happen in the same UI-thread run, so the player sees them together
                // in the next drawn frame rather than one after the other.
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 3) {
                // 3 means index 2: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                this.scheduler.listener.activity.cardFrame2.removeView(this.scheduler.listener.activity.cardImage2);
                // getColor turns R.color.light_gray into an actual ARGB value; setBackgroundColor
                // expects a color, not a resource ID, so passing the ID directly would paint an
                // unrelated color.
                this.scheduler.listener.activity.doorButton2.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 4) {
                // 4 means index 3: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Once cardImage3 is gone and cardFrame3 holds no other child, a later miss
                // computes slotEnabled3 as 0 > 0, which is false, so the slot stays out of play.
                this.scheduler.listener.activity.cardFrame3.removeView(this.scheduler.listener.activity.cardImage3);
                this.scheduler.listener.activity.doorButton3.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 5) {
                // 5 means index 4: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                this.scheduler.listener.activity.cardFrame4.removeView(this.scheduler.listener.activity.cardImage4);
                // setBackgroundColor replaces any non-color background doorButton4 had with a
                // plain color drawable, so the door's earlier look does not come back after a
                // reset.
                this.scheduler.listener.activity.doorButton4.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 6) {
                // 6 means index 5: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // removeView asks cardFrame5 to lay out and redraw, so the blank slot shows up
                // without any explicit invalidate here.
                this.scheduler.listener.activity.cardFrame5.removeView(this.scheduler.listener.activity.cardImage5);
                this.scheduler.listener.activity.doorButton5.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 7) {
                // 7 means index 6: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // The match path touches neither doorButton6's visibility nor slotEnabled6; both
                // keep whatever the first pick set.
                this.scheduler.listener.activity.cardFrame6.removeView(this.scheduler.listener.activity.cardImage6);
                this.scheduler.listener.activity.doorButton6.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 8) {
                // 8 means index 7: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // After this pair, cardFrame7 and cardFrame17 are both empty, while matchedPairs
                // below grows by one for the two cards together, not by two.
                this.scheduler.listener.activity.cardFrame7.removeView(this.scheduler.listener.activity.cardImage7);
                this.scheduler.listener.activity.doorButton7.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 9) {
                // 9 means index 8: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // The chain is tested top to bottom and stops at the first equal value, so for any
                // firstPickDoor at most one first card is cleared.
                this.scheduler.listener.activity.cardFrame8.removeView(this.scheduler.listener.activity.cardImage8);
                this.scheduler.listener.activity.doorButton8.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 10) {
                // 10 means index 9: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // doorButton9 turns gray while still hidden; after a miss it is visible over an
                // empty frame with slotEnabled9 false.
                this.scheduler.listener.activity.cardFrame9.removeView(this.scheduler.listener.activity.cardImage9);
                this.scheduler.listener.activity.doorButton9.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 11) {
                // 11 means index 10: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Trace: firstPickDoor 11 with values 2 and 2 removes cardImage10 and cardImage17,
                // then adds 10 to score, 3 to progressTime and 1 to matchedPairs.
                this.scheduler.listener.activity.cardFrame10.removeView(this.scheduler.listener.activity.cardImage10);
                this.scheduler.listener.activity.doorButton10.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 12) {
                // 12 means index 11: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Index 11 is cleared before card 17, but the two steps touch separate views in
                // one run, so swapping them changes nothing visible.
                this.scheduler.listener.activity.cardFrame11.removeView(this.scheduler.listener.activity.cardImage11);
                this.scheduler.listener.activity.doorButton11.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 13) {
                // 13 means index 12: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Every view here is read through scheduler.listener.activity, so these are the
                // live views of the same MainActivity2 whose fields the click wrote.
                this.scheduler.listener.activity.cardFrame12.removeView(this.scheduler.listener.activity.cardImage12);
                this.scheduler.listener.activity.doorButton12.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 14) {
                // 14 means index 13: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // doorButton13 and doorButton17 end with the same gray, which is what marks the
                // two cards of this pair as cleared.
                this.scheduler.listener.activity.cardFrame13.removeView(this.scheduler.listener.activity.cardImage13);
                this.scheduler.listener.activity.doorButton13.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 15) {
                // 15 means index 14: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                this.scheduler.listener.activity.cardFrame14.removeView(this.scheduler.listener.activity.cardImage14);
                this.scheduler.listener.activity.doorButton14.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 16) {
                // 16 means index 15: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Same steps as the other branches, for index 15: its frame loses cardImage15 and
                // doorButton15 turns gray before card 17 is cleared.
                this.scheduler.listener.activity.cardFrame15.removeView(this.scheduler.listener.activity.cardImage15);
                this.scheduler.listener.activity.doorButton15.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 17) {
                // 17 means index 16: clear it and index 17.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // 17 is the last value before the chain skips 18; the next test is 19.
                this.scheduler.listener.activity.cardFrame16.removeView(this.scheduler.listener.activity.cardImage16);
                this.scheduler.listener.activity.doorButton16.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 19) {
                // There is no branch for 18, which would name index 17, this same card. With 18
                // nothing is removed, yet the score update below still runs. 19 means index 18.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // 19 names index 18, the slot right after 17, so this branch clears the two
                // neighbouring cards.
                this.scheduler.listener.activity.cardFrame18.removeView(this.scheduler.listener.activity.cardImage18);
                this.scheduler.listener.activity.doorButton18.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.scheduler.listener.activity.firstPickDoor == 20) {
                // 20 means index 19, the last slot.
                System.out.println(this.scheduler.listener.activity.firstPickDoor);
                // Reaching this branch takes 19 comparisons. Any firstPickDoor other than 1 to 17,
                // 19 and 20, for example 0, skips every branch yet still earns the credit below.
                this.scheduler.listener.activity.cardFrame19.removeView(this.scheduler.listener.activity.cardImage19);
                this.scheduler.listener.activity.doorButton19.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                this.scheduler.listener.activity.cardFrame17.removeView(this.scheduler.listener.activity.cardImage17);
                this.scheduler.listener.activity.doorButton17.setBackgroundColor(this.scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            }

            // Counted only on a match, so matchedPairs tracks pairs cleared rather than clicks.
            scheduler.listener.activity.matchedPairs++;
            // Each match adds 3 to progressTime; four matches add 12.
            scheduler.listener.activity.progressTime = scheduler.listener.activity.progressTime + 3;
            // Plus 10 per match and minus 1 per miss: from 0, three matches and two misses give
            // 28.
            scheduler.listener.activity.score = scheduler.listener.activity.score + 10;
            // The "" + turns the int into a String; setText(int) would instead treat the number as
            // a string resource ID.
            scheduler.listener.activity.scoreText.setText("" + scheduler.listener.activity.score);
        } else {
            // No match: penalize and turn every card face down again
            scheduler.listener.activity.score--;
            // The decrement above has no floor, so repeated misses show a negative score.
            scheduler.listener.activity.scoreText.setText("" + this.scheduler.listener.activity.score);

            // Resets all 20 slots, not just the two picked, including ones cleared by earlier
            // matches. Each door is shown, and its slot flag is set while its frame still holds its
            // image, so an unmatched slot accepts a first pick again.
            scheduler.listener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Trace: if slot 0 was matched earlier, cardFrame0 has no child, 0 > 0 is false, and
            // door 0 shows gray but stays disabled; if its image is still there, the count is at
            // least 1 and the flag becomes true.
            scheduler.listener.activity.slotEnabled0 = scheduler.listener.activity.cardFrame0.getChildCount() > 0;
            // Visibility and flag are both set before run returns, and nothing is drawn in
            // between, so the player never sees a door in a half-reset state.
            scheduler.listener.activity.doorButton1.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled1 = scheduler.listener.activity.cardFrame1.getChildCount() > 0;
            scheduler.listener.activity.doorButton2.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled2 = scheduler.listener.activity.cardFrame2.getChildCount() > 0;
            scheduler.listener.activity.doorButton3.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled3 = scheduler.listener.activity.cardFrame3.getChildCount() > 0;
            scheduler.listener.activity.doorButton4.setVisibility(View.VISIBLE);
            // On a miss the first picked card, whatever its index, gets its flag back in this
            // sweep, because its image was never removed.
            scheduler.listener.activity.slotEnabled4 = scheduler.listener.activity.cardFrame4.getChildCount() > 0;
            scheduler.listener.activity.doorButton5.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled5 = scheduler.listener.activity.cardFrame5.getChildCount() > 0;
            scheduler.listener.activity.doorButton6.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled6 = scheduler.listener.activity.cardFrame6.getChildCount() > 0;
            scheduler.listener.activity.doorButton7.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled7 = scheduler.listener.activity.cardFrame7.getChildCount() > 0;
            scheduler.listener.activity.doorButton8.setVisibility(View.VISIBLE);
            // Showing every door also covers the door the first pick hid; making it visible again
            // is what turns the first card face down.
            scheduler.listener.activity.slotEnabled8 = scheduler.listener.activity.cardFrame8.getChildCount() > 0;
            scheduler.listener.activity.doorButton9.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled9 = scheduler.listener.activity.cardFrame9.getChildCount() > 0;
            scheduler.listener.activity.doorButton10.setVisibility(View.VISIBLE);
            // Worked count: a board with four cleared pairs comes out of a miss with 8 gray,
            // disabled doors and 12 enabled ones.
            scheduler.listener.activity.slotEnabled10 = scheduler.listener.activity.cardFrame10.getChildCount() > 0;
            scheduler.listener.activity.doorButton11.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled11 = scheduler.listener.activity.cardFrame11.getChildCount() > 0;
            scheduler.listener.activity.doorButton12.setVisibility(View.VISIBLE);
            // Cleared doors keep the gray set by their match, because this path changes only
            // visibility and flags, never colors.
            scheduler.listener.activity.slotEnabled12 = scheduler.listener.activity.cardFrame12.getChildCount() > 0;
            scheduler.listener.activity.doorButton13.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled13 = scheduler.listener.activity.cardFrame13.getChildCount() > 0;
            scheduler.listener.activity.doorButton14.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled14 = scheduler.listener.activity.cardFrame14.getChildCount() > 0;
            scheduler.listener.activity.doorButton15.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled15 = scheduler.listener.activity.cardFrame15.getChildCount() > 0;
            scheduler.listener.activity.doorButton16.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled16 = scheduler.listener.activity.cardFrame16.getChildCount() > 0;
            // Index 17, the second card of this check, is reset like the others.
            scheduler.listener.activity.doorButton17.setVisibility(View.VISIBLE);
            // slotEnabled17 was cleared by this pair's second click; after a miss cardImage17 is
            // still in cardFrame17, so the count is at least 1 and door 17 accepts a first pick
            // again.
            scheduler.listener.activity.slotEnabled17 = scheduler.listener.activity.cardFrame17.getChildCount() > 0;
            scheduler.listener.activity.doorButton18.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled18 = scheduler.listener.activity.cardFrame18.getChildCount() > 0;
            scheduler.listener.activity.doorButton19.setVisibility(View.VISIBLE);
            // pickCount is still 2 until the line after this block; taps queued on the UI thread
            // run only after run returns, by which time pickCount is 0.
            scheduler.listener.activity.slotEnabled19 = scheduler.listener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        scheduler.listener.activity.pickCount = 0;
    }
}
