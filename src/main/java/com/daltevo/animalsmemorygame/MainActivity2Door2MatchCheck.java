/*
 * Settles a pair whose second card was slot 1, once the 300 ms pause has passed. It reaches
 * MainActivity2 through the click listener held by its poster, reads firstPick, secondPick and
 * firstPickDoor, and first resets pickCount so taps count again. On a match it removes the card
 * images of the first-picked slot and slot 1 from their frames, grays both doors, and raises
 * matchedPairs, progressTime and score. On a mismatch it takes one point, shows all twenty doors
 * again and re-enables only the slots whose frames still hold a child. It changes views, so it has
 * to run on the UI thread, which the poster's Handler provides.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a completed pick whose second card is slot 1. It is posted 300 ms after that tap by
 * MainActivity2Door2CheckPoster.
 */
final class MainActivity2Door2MatchCheck implements Runnable {
    /**
     * The poster that scheduled this check. Its clickListener field is the only route to the
     * MainActivity2 whose fields are read and changed below.
     */
    final MainActivity2Door2CheckPoster postRunnable;

     /**
      * Each completed slot-1 pair builds a new poster and a new check, so one instance settles
      * exactly one pair.
      */
     MainActivity2Door2MatchCheck(MainActivity2Door2CheckPoster postRunnable) {
        this.postRunnable = postRunnable;
    }

    // Clears the matched pair (first pick plus card 2), or flips every card back on a mismatch
    @Override
    public final void run() {
        // The pair is being settled, so the next tap is a first pick again.
        this.postRunnable.clickListener.activity.pickCount = 0;
        // firstPick must be non-null here, or this throws NullPointerException. equals compares
        // the two card ids by value, so equal ids mean a pair even when the boxes differ.
        if (this.postRunnable.clickListener.activity.firstPick.equals(this.postRunnable.clickListener.activity.secondPick)) {
            // The chain compares firstPickDoor against 1 and then 3 through 20 in order and stops
            // at the first equal value, so at most one branch clears views. For example, 9 fails
            // the tests for 1 and 3 through 8 and then clears slot 8.
            if (this.postRunnable.clickListener.activity.firstPickDoor == 1) {
                // firstPickDoor is the first-picked slot plus one, so 1 means slot 0 was picked first.
                // Slot 0 and slot 1 both lose their images, and both doors turn light_gray. The
                // println only writes firstPickDoor to standard output.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // removeView takes cardImage0 out of cardFrame0 and so lowers that frame's child
                // count. The mismatch reset below reads that count, so a frame emptied by a match
                // keeps slot 0 disabled in later rounds.
                this.postRunnable.clickListener.activity.cardFrame0.removeView(this.postRunnable.clickListener.activity.cardImage0);
                // getResources().getColor resolves R.color.light_gray to a packed color int. It
                // changes only the door's background and leaves its visibility as it was.
                this.postRunnable.clickListener.activity.doorButton0.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 1 is cleared in every branch because this check only ever follows a tap
                // that completed the pair on slot 1.
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                // doorButton1 is still INVISIBLE from the tap, so its gray background shows only
                // after a later mismatch makes every door VISIBLE. slotEnabled1 stays false, as
                // the tap left it.
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 3) {
                // firstPickDoor 3 means slot 2 was picked first. Clear slots 2 and 1 and paint both
                // doors light_gray. No branch handles 2, the value slot 1 itself records as first
                // pick.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // The two removeView calls act on different frames, so clearing slot 2 before slot
                // 1 gives the same result as the reverse order.
                this.postRunnable.clickListener.activity.cardFrame2.removeView(this.postRunnable.clickListener.activity.cardImage2);
                // Both doors of a pair get the same light_gray int, since each setBackgroundColor
                // call resolves the same resource.
                this.postRunnable.clickListener.activity.doorButton2.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 4) {
                // firstPickDoor 4 means slot 3 was picked first. Clear slots 3 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // Each branch differs from the rest only in the first slot it clears. A slot added
                // to the board would need a branch here that tests its index plus one.
                this.postRunnable.clickListener.activity.cardFrame3.removeView(this.postRunnable.clickListener.activity.cardImage3);
                this.postRunnable.clickListener.activity.doorButton3.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 5) {
                // firstPickDoor 5 means slot 4 was picked first. Clear slots 4 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // Traced: with firstPickDoor 5, the tests for 1, 3 and 4 fail, and this branch
                // removes cardImage4 and cardImage1.
                this.postRunnable.clickListener.activity.cardFrame4.removeView(this.postRunnable.clickListener.activity.cardImage4);
                this.postRunnable.clickListener.activity.doorButton4.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 6) {
                // firstPickDoor 6 means slot 5 was picked first. Clear slots 5 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // Neither door is made visible here, so both keep the visibility their taps gave
                // them.
                this.postRunnable.clickListener.activity.cardFrame5.removeView(this.postRunnable.clickListener.activity.cardImage5);
                this.postRunnable.clickListener.activity.doorButton5.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 7) {
                // firstPickDoor 7 means slot 6 was picked first. Clear slots 6 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // Only firstPickDoor picks the branch. The card id values decide match or
                // mismatch, but not which views are cleared.
                this.postRunnable.clickListener.activity.cardFrame6.removeView(this.postRunnable.clickListener.activity.cardImage6);
                this.postRunnable.clickListener.activity.doorButton6.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 8) {
                // firstPickDoor 8 means slot 7 was picked first. Clear slots 7 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame7.removeView(this.postRunnable.clickListener.activity.cardImage7);
                this.postRunnable.clickListener.activity.doorButton7.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 9) {
                // firstPickDoor 9 means slot 8 was picked first. Clear slots 8 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // Like every branch, this one changes only views and leaves firstPickDoor,
                // firstPick and secondPick as they are. Slot 1's listener overwrites firstPickDoor
                // and firstPick on its next first pick.
                this.postRunnable.clickListener.activity.cardFrame8.removeView(this.postRunnable.clickListener.activity.cardImage8);
                this.postRunnable.clickListener.activity.doorButton8.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 10) {
                // firstPickDoor 10 means slot 9 was picked first. Clear slots 9 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // Slot 9 pairs with slot 1 whenever the ids stored from both taps are equal,
                // because equality of ids is the only test for a pair.
                this.postRunnable.clickListener.activity.cardFrame9.removeView(this.postRunnable.clickListener.activity.cardImage9);
                this.postRunnable.clickListener.activity.doorButton9.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 11) {
                // firstPickDoor 11 means slot 10 was picked first. Clear slots 10 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame10.removeView(this.postRunnable.clickListener.activity.cardImage10);
                this.postRunnable.clickListener.activity.doorButton10.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 12) {
                // firstPickDoor 12 means slot 11 was picked first. Clear slots 11 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame11.removeView(this.postRunnable.clickListener.activity.cardImage11);
                this.postRunnable.clickListener.activity.doorButton11.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 13) {
                // firstPickDoor 13 means slot 12 was picked first. Clear slots 12 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame12.removeView(this.postRunnable.clickListener.activity.cardImage12);
                this.postRunnable.clickListener.activity.doorButton12.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 14) {
                // firstPickDoor 14 means slot 13 was picked first. Clear slots 13 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame13.removeView(this.postRunnable.clickListener.activity.cardImage13);
                this.postRunnable.clickListener.activity.doorButton13.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 15) {
                // firstPickDoor 15 means slot 14 was picked first. Clear slots 14 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame14.removeView(this.postRunnable.clickListener.activity.cardImage14);
                this.postRunnable.clickListener.activity.doorButton14.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 16) {
                // firstPickDoor 16 means slot 15 was picked first. Clear slots 15 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame15.removeView(this.postRunnable.clickListener.activity.cardImage15);
                this.postRunnable.clickListener.activity.doorButton15.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 17) {
                // firstPickDoor 17 means slot 16 was picked first. Clear slots 16 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame16.removeView(this.postRunnable.clickListener.activity.cardImage16);
                this.postRunnable.clickListener.activity.doorButton16.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 18) {
                // firstPickDoor 18 means slot 17 was picked first. Clear slots 17 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame17.removeView(this.postRunnable.clickListener.activity.cardImage17);
                this.postRunnable.clickListener.activity.doorButton17.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 19) {
                // firstPickDoor 19 means slot 18 was picked first. Clear slots 18 and 1 and paint both
                // doors light_gray.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                this.postRunnable.clickListener.activity.cardFrame18.removeView(this.postRunnable.clickListener.activity.cardImage18);
                this.postRunnable.clickListener.activity.doorButton18.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.postRunnable.clickListener.activity.firstPickDoor == 20) {
                // firstPickDoor 20 means slot 19 was picked first. Clear slots 19 and 1 and paint both
                // doors light_gray. Any value without a branch changes no views but still scores
                // below.
                System.out.println(this.postRunnable.clickListener.activity.firstPickDoor);
                // Slot 19 is the highest index handled, matching the twenty doors that the
                // mismatch reset below walks through.
                this.postRunnable.clickListener.activity.cardFrame19.removeView(this.postRunnable.clickListener.activity.cardImage19);
                this.postRunnable.clickListener.activity.doorButton19.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.postRunnable.clickListener.activity.cardFrame1.removeView(this.postRunnable.clickListener.activity.cardImage1);
                this.postRunnable.clickListener.activity.doorButton1.setBackgroundColor(this.postRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // This runs for every match, whichever branch cleared views. It counts one more pair,
            // adds 3 to progressTime and awards 10 points.
            this.postRunnable.clickListener.activity.matchedPairs++;
            // progressTime gains 3 per pair, so five matches add 15. Nothing in this class reads
            // it back.
            this.postRunnable.clickListener.activity.progressTime += 3;
            // A match is worth 10 points, so a score of 4 becomes 14 before the text update below.
            this.postRunnable.clickListener.activity.score += 10;
            // Concatenating with "" turns the int into text. Passing the int alone to setText
            // would be read as a string resource id.
            this.postRunnable.clickListener.activity.scoreText.setText("" + this.postRunnable.clickListener.activity.score);
            // Returning here keeps the mismatch reset below from undoing a match.
            return;
        }
        // A mismatch costs one point. Nothing here stops score from going below zero.
        this.postRunnable.clickListener.activity.score--;
        // The text is refreshed right after the decrement, so a score of 3 shows as 2 at once, and
        // 0 shows as -1.
        this.postRunnable.clickListener.activity.scoreText.setText("" + this.postRunnable.clickListener.activity.score);
        // Every one of the 20 doors is shown, not only the two just picked, so
        // both picks are hidden again; a slot accepts taps again only while its frame still holds
        // its image.
        this.postRunnable.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
        // A door is made VISIBLE even when its slot was cleared by an earlier match. It then shows
        // its light_gray background, while slotEnabled0 comes out false if the frame has no other
        // child.
        this.postRunnable.clickListener.activity.slotEnabled0 = this.postRunnable.clickListener.activity.cardFrame0.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
        // A mismatch leaves cardImage1 in cardFrame1, so this yields true and the second pick can
        // be tapped again.
        this.postRunnable.clickListener.activity.slotEnabled1 = this.postRunnable.clickListener.activity.cardFrame1.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
        // The first-picked slot is re-enabled by this same test, whichever of the twenty it was,
        // since no card leaves its frame on a mismatch.
        this.postRunnable.clickListener.activity.slotEnabled2 = this.postRunnable.clickListener.activity.cardFrame2.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
        // Each slot's visibility is set before its flag, and no tap can land between the two,
        // because the whole reset runs as one UI-thread task.
        this.postRunnable.clickListener.activity.slotEnabled3 = this.postRunnable.clickListener.activity.cardFrame3.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled4 = this.postRunnable.clickListener.activity.cardFrame4.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled5 = this.postRunnable.clickListener.activity.cardFrame5.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled6 = this.postRunnable.clickListener.activity.cardFrame6.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled7 = this.postRunnable.clickListener.activity.cardFrame7.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled8 = this.postRunnable.clickListener.activity.cardFrame8.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
        // These flags are what a slot's listener checks first, as slot 1's listener does with
        // slotEnabled1, so a false flag here makes that door ignore taps.
        this.postRunnable.clickListener.activity.slotEnabled9 = this.postRunnable.clickListener.activity.cardFrame9.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled10 = this.postRunnable.clickListener.activity.cardFrame10.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled11 = this.postRunnable.clickListener.activity.cardFrame11.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled12 = this.postRunnable.clickListener.activity.cardFrame12.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled13 = this.postRunnable.clickListener.activity.cardFrame13.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
        // The reset is written out slot by slot, so adding or removing a slot needs a matching
        // pair of lines here as well as a branch above.
        this.postRunnable.clickListener.activity.slotEnabled14 = this.postRunnable.clickListener.activity.cardFrame14.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled15 = this.postRunnable.clickListener.activity.cardFrame15.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled16 = this.postRunnable.clickListener.activity.cardFrame16.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled17 = this.postRunnable.clickListener.activity.cardFrame17.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
        this.postRunnable.clickListener.activity.slotEnabled18 = this.postRunnable.clickListener.activity.cardFrame18.getChildCount() > 0;
        this.postRunnable.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
        // Slot 19 is the last one. When run returns, pickCount is 0 and only unmatched slots take
        // taps, so the next tap begins a new pair.
        this.postRunnable.clickListener.activity.slotEnabled19 = this.postRunnable.clickListener.activity.cardFrame19.getChildCount() > 0;
    }
}
