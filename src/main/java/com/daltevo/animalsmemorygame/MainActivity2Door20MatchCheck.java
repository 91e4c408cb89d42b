/*
 * Settles a pair whose second card is slot 19, 300 ms after the second tap. It resets pickCount
 * first and then compares firstPick with secondPick. On a match, firstPickDoor selects which other
 * slot to clear along with slot 19, the counters go up and run returns. On a miss it takes one
 * point, shows every door again and re-enables each slot whose frame still has children. No tap
 * can run while run is executing on the main thread, so resetting pickCount at the start rather
 * than the end changes nothing a tap can see.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a completed pick whose second card is slot 19. The holder is used only to reach the
 * activity through holder.tapListener.activity. Views are changed here, so this must run on the
 * thread that owns them.
 */
final class MainActivity2Door20MatchCheck implements Runnable {
     /**
      * The only link to the activity; run reaches every field through holder.tapListener.activity.
      */
     final MainActivity2Door20CheckPoster holder;

     /**
      * Stores the poster and nothing else, so game state is read when run executes 300 ms later,
      * not when this object is built.
      */
     MainActivity2Door20MatchCheck(MainActivity2Door20CheckPoster task) {
        this.holder = task;
    }

    // Clears the matched pair (first pick plus card 20), or flips every card back on a mismatch
    @Override
    public final void run() {
        // The pair is being settled, so the next tap is a first pick again.
        this.holder.tapListener.activity.pickCount = 0;
        // firstPick must be non-null here, or this throws NullPointerException. equals compares
        // the two card ids by value, so equal ids mean a pair even when the boxes differ.
        if (this.holder.tapListener.activity.firstPick.equals(this.holder.tapListener.activity.secondPick)) {
            // Branches are tried from 1 upward, and firstPickDoor holds one int, so at most one
            // branch runs. A first pick on slot 18 takes 19 comparisons.
            if (this.holder.tapListener.activity.firstPickDoor == 1) {
                // firstPickDoor is the first-picked slot plus one, so 1 means slot 0 was picked first.
                // Slot 0 and slot 19 both lose their images, and both doors turn light_gray. The
                // println only writes firstPickDoor to standard output.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                // removeView takes cardImage0 out of cardFrame0 and lowers the frame's child
                // count, which a later miss reads for slotEnabled0.
                this.holder.tapListener.activity.cardFrame0.removeView(this.holder.tapListener.activity.cardImage0);
                // getColor turns R.color.light_gray into a color int, and setBackgroundColor
                // replaces the door's background with that plain color. Nothing in this class puts
                // the earlier background back.
                this.holder.tapListener.activity.doorButton0.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 19 is cleared in every branch, so after any match cardFrame19 loses its
                // image. A later miss then leaves slotEnabled19 false once the frame has no
                // children.
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                // doorButton19 was set INVISIBLE by the second tap and this class never shows it
                // on a match. Its gray becomes visible only when a later miss makes every door
                // visible.
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 2) {
                // firstPickDoor 2 means slot 1 was picked first. Clear slots 1 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                // Does the same four steps as the branch above, using slot 1 instead of slot 0.
                // The calls touch different views, so their order inside a branch does not matter.
                this.holder.tapListener.activity.cardFrame1.removeView(this.holder.tapListener.activity.cardImage1);
                this.holder.tapListener.activity.doorButton1.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 3) {
                // firstPickDoor 3 means slot 2 was picked first. Clear slots 2 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame2.removeView(this.holder.tapListener.activity.cardImage2);
                this.holder.tapListener.activity.doorButton2.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 4) {
                // firstPickDoor 4 means slot 3 was picked first. Clear slots 3 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                // No slotEnabled flag changes on a match. slotEnabled19 stays false from the
                // second tap, and the other slot's flag stays as its own tap left it.
                this.holder.tapListener.activity.cardFrame3.removeView(this.holder.tapListener.activity.cardImage3);
                this.holder.tapListener.activity.doorButton3.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 5) {
                // firstPickDoor 5 means slot 4 was picked first. Clear slots 4 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame4.removeView(this.holder.tapListener.activity.cardImage4);
                this.holder.tapListener.activity.doorButton4.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 6) {
                // firstPickDoor 6 means slot 5 was picked first. Clear slots 5 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                // Like every branch, this one only changes views. The counters and the score label
                // are updated once, after the chain.
                this.holder.tapListener.activity.cardFrame5.removeView(this.holder.tapListener.activity.cardImage5);
                this.holder.tapListener.activity.doorButton5.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 7) {
                // firstPickDoor 7 means slot 6 was picked first. Clear slots 6 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame6.removeView(this.holder.tapListener.activity.cardImage6);
                this.holder.tapListener.activity.doorButton6.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 8) {
                // firstPickDoor 8 means slot 7 was picked first. Clear slots 7 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame7.removeView(this.holder.tapListener.activity.cardImage7);
                this.holder.tapListener.activity.doorButton7.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 9) {
                // firstPickDoor 9 means slot 8 was picked first. Clear slots 8 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame8.removeView(this.holder.tapListener.activity.cardImage8);
                this.holder.tapListener.activity.doorButton8.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 10) {
                // firstPickDoor 10 means slot 9 was picked first. Clear slots 9 and 19 and paint both
                // doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame9.removeView(this.holder.tapListener.activity.cardImage9);
                this.holder.tapListener.activity.doorButton9.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 11) {
                // firstPickDoor 11 means slot 10 was picked first. Clear slots 10 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                // The println writes only to standard output and affects no game state.
                this.holder.tapListener.activity.cardFrame10.removeView(this.holder.tapListener.activity.cardImage10);
                this.holder.tapListener.activity.doorButton10.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 12) {
                // firstPickDoor 12 means slot 11 was picked first. Clear slots 11 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame11.removeView(this.holder.tapListener.activity.cardImage11);
                this.holder.tapListener.activity.doorButton11.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 13) {
                // firstPickDoor 13 means slot 12 was picked first. Clear slots 12 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame12.removeView(this.holder.tapListener.activity.cardImage12);
                this.holder.tapListener.activity.doorButton12.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 14) {
                // firstPickDoor 14 means slot 13 was picked first. Clear slots 13 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame13.removeView(this.holder.tapListener.activity.cardImage13);
                this.holder.tapListener.activity.doorButton13.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 15) {
                // firstPickDoor 15 means slot 14 was picked first. Clear slots 14 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame14.removeView(this.holder.tapListener.activity.cardImage14);
                this.holder.tapListener.activity.doorButton14.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 16) {
                // firstPickDoor 16 means slot 15 was picked first. Clear slots 15 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame15.removeView(this.holder.tapListener.activity.cardImage15);
                this.holder.tapListener.activity.doorButton15.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 17) {
                // firstPickDoor 17 means slot 16 was picked first. Clear slots 16 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame16.removeView(this.holder.tapListener.activity.cardImage16);
                this.holder.tapListener.activity.doorButton16.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 18) {
                // firstPickDoor 18 means slot 17 was picked first. Clear slots 17 and 19 and paint
                // both doors light_gray.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame17.removeView(this.holder.tapListener.activity.cardImage17);
                this.holder.tapListener.activity.doorButton17.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.holder.tapListener.activity.firstPickDoor == 19) {
                // firstPickDoor 19 means slot 18 was picked first. Clear slots 18 and 19 and paint
                // both doors light_gray. No branch exists for 20 (slot 19 itself) or any other
                // value. Such a value changes no views but still scores below.
                System.out.println(this.holder.tapListener.activity.firstPickDoor);
                this.holder.tapListener.activity.cardFrame18.removeView(this.holder.tapListener.activity.cardImage18);
                this.holder.tapListener.activity.doorButton18.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
                this.holder.tapListener.activity.cardFrame19.removeView(this.holder.tapListener.activity.cardImage19);
                this.holder.tapListener.activity.doorButton19.setBackgroundColor(this.holder.tapListener.activity.getResources().getColor(R.color.light_gray));
            }
            // This runs for every match, whichever branch cleared views. It counts one more pair,
            // adds 3 to progressTime and awards 10 points.
            this.holder.tapListener.activity.matchedPairs++;
            // This class adds 3 to progressTime and never reads it. Five matches raise it by 15.
            this.holder.tapListener.activity.progressTime += 3;
            // Example: a score of -2 after two misses becomes 8 after this match.
            this.holder.tapListener.activity.score += 10;
            // Concatenating with "" turns the int into text. Passing the int alone to setText
            // would be read as a string resource id.
            this.holder.tapListener.activity.scoreText.setText("" + this.holder.tapListener.activity.score);
            // Returning here keeps the mismatch reset below from undoing a match.
            return;
        }
        // A mismatch costs one point. Nothing here stops score from going below zero.
        this.holder.tapListener.activity.score--;
        // Example: three misses starting from 0 leave score at -3, and the label shows -3.
        this.holder.tapListener.activity.scoreText.setText("" + this.holder.tapListener.activity.score);
        // Every one of the 20 doors is shown, not only the two just picked, so
        // both picks are hidden again; a slot accepts taps again only while its frame still holds
        // its image.
        this.holder.tapListener.activity.doorButton0.setVisibility(View.VISIBLE);
        // Slot 0's flag follows its frame. If an earlier match emptied it, the flag stays false;
        // if the frame still has a child, the flag turns true, even when slot 0 was just picked.
        this.holder.tapListener.activity.slotEnabled0 = this.holder.tapListener.activity.cardFrame0.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton1.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled1 = this.holder.tapListener.activity.cardFrame1.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton2.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled2 = this.holder.tapListener.activity.cardFrame2.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton3.setVisibility(View.VISIBLE);
        // Example: if firstPickDoor was 4, these two lines make slot 3's door visible again and
        // re-enable slot 3 while cardFrame3 has children.
        this.holder.tapListener.activity.slotEnabled3 = this.holder.tapListener.activity.cardFrame3.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton4.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled4 = this.holder.tapListener.activity.cardFrame4.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton5.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled5 = this.holder.tapListener.activity.cardFrame5.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton6.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled6 = this.holder.tapListener.activity.cardFrame6.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton7.setVisibility(View.VISIBLE);
        // Doors of slots matched earlier are made visible too, now light gray, but their flags
        // stay false once their frames are empty.
        this.holder.tapListener.activity.slotEnabled7 = this.holder.tapListener.activity.cardFrame7.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton8.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled8 = this.holder.tapListener.activity.cardFrame8.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton9.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled9 = this.holder.tapListener.activity.cardFrame9.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton10.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled10 = this.holder.tapListener.activity.cardFrame10.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton11.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled11 = this.holder.tapListener.activity.cardFrame11.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton12.setVisibility(View.VISIBLE);
        // Each pair of lines handles one slot and reads nothing the other pairs write, so the
        // pairs can run in any order.
        this.holder.tapListener.activity.slotEnabled12 = this.holder.tapListener.activity.cardFrame12.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton13.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled13 = this.holder.tapListener.activity.cardFrame13.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton14.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled14 = this.holder.tapListener.activity.cardFrame14.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton15.setVisibility(View.VISIBLE);
        // firstPick, secondPick and firstPickDoor keep their values here. The next first tap
        // overwrites them, as MainActivity2Door20ClickListener does for slot 19.
        this.holder.tapListener.activity.slotEnabled15 = this.holder.tapListener.activity.cardFrame15.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton16.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled16 = this.holder.tapListener.activity.cardFrame16.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton17.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled17 = this.holder.tapListener.activity.cardFrame17.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton18.setVisibility(View.VISIBLE);
        this.holder.tapListener.activity.slotEnabled18 = this.holder.tapListener.activity.cardFrame18.getChildCount() > 0;
        this.holder.tapListener.activity.doorButton19.setVisibility(View.VISIBLE);
        // The second tap set slotEnabled19 to false. A miss removes no image, so while cardFrame19
        // still has its image this line makes slot 19 tappable again.
        this.holder.tapListener.activity.slotEnabled19 = this.holder.tapListener.activity.cardFrame19.getChildCount() > 0;
    }
}
