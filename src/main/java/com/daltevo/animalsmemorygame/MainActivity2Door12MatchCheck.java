/*
 * Runs last in the chain MainActivity2Door12ClickListener, MainActivity2Door12CheckPoster, then
 * this runnable, on the main thread after the 300 ms delay. It reads firstPick, secondPick and
 * firstPickDoor written by the slot listeners. It writes score, matchedPairs, progressTime, the
 * slotEnabled flags and the door and frame views, all shared fields of MainActivity2. A match
 * changes only the two picked slots, while a miss walks all twenty slots in order from 0 to 19. In
 * the shown code, this is the only place that moves pickCount from 2 back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Delayed match check for a pair whose second pick was slot 11. It compares the two card values,
 * then either clears the pair or closes every door again. All state lives on the activity reached
 * through scheduler.listener.activity.
 */
final class MainActivity2Door12MatchCheck implements Runnable {
    /**
     * Kept only as the path back to the state through scheduler.listener.activity. Both links are
     * final fields, so every use in run() reaches the same activity.
     */
    final MainActivity2Door12CheckPoster scheduler;

    MainActivity2Door12MatchCheck(MainActivity2Door12CheckPoster scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * The poster builds its Handler inside a runOnUiThread call, so the Handler uses the main
     * looper. This runnable therefore executes on the main thread and may change views directly.
     */
    @Override
    public final void run() {
        // Integer.equals compares values; == on two Integer objects compares references and can
        // fail for equal values outside the cached range. Both picks must be set before this runs.
        if (scheduler.listener.activity.firstPick.equals(scheduler.listener.activity.secondPick)) {
            // firstPickDoor is the first-picked slot index plus one, so 1 means slot 0 was opened
            // first. Each branch clears that slot and slot 11.
            if (scheduler.listener.activity.firstPickDoor == 1) {
                // Debug output only; on Android System.out goes to logcat.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                // Removing the image empties the frame, and the light gray door background marks
                // the slot as matched.
                scheduler.listener.activity.cardFrame0.removeView(scheduler.listener.activity.cardImage0);
                // Example: slot 0 was opened first with card 5 and slot 11 second with card 5.
                // equals is true and firstPickDoor 1 selects this branch, so frames 0 and 11 lose
                // their images and both doors turn light gray.
                scheduler.listener.activity.doorButton0.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                // Slot 11 is cleared in every branch, because this runnable only runs after slot
                // 11 was the second pick.
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                // The listener made doorButton11 invisible, and nothing here makes it visible
                // again. The gray background therefore shows only after a later miss sets every
                // door VISIBLE. slotEnabled11 stays false from the pick.
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 2) {
                // firstPickDoor 2: slot 1 was the first pick.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                // Slot 1's image and door are changed before slot 11's. The order inside a branch
                // does not change the result, since each call touches a different view.
                scheduler.listener.activity.cardFrame1.removeView(scheduler.listener.activity.cardImage1);
                scheduler.listener.activity.doorButton1.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 3) {
                // Same pattern: firstPickDoor n clears cardFrame(n-1) and doorButton(n-1) along with
                // slot 11.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                // Example: firstPickDoor 3 clears cardFrame2 and turns doorButton2 gray, then does
                // the same for slot 11.
                scheduler.listener.activity.cardFrame2.removeView(scheduler.listener.activity.cardImage2);
                scheduler.listener.activity.doorButton2.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 4) {
                // firstPickDoor 4 means slot 3 was tapped first. A first tap on slot 3 and a
                // second on slot 11 with equal cards lands here.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame3.removeView(scheduler.listener.activity.cardImage3);
                scheduler.listener.activity.doorButton3.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 5) {
                // Each branch prints firstPickDoor before changing any view, so the log line shows
                // which branch ran, here 5 for slot 4.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame4.removeView(scheduler.listener.activity.cardImage4);
                scheduler.listener.activity.doorButton4.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 6) {
                // firstPickDoor 6 maps to slot 5, following the rule that slot index equals
                // firstPickDoor minus one.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame5.removeView(scheduler.listener.activity.cardImage5);
                scheduler.listener.activity.doorButton5.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 7) {
                // The light_gray colour is looked up again for each door. Both calls in a branch
                // give the same value, so the two cleared doors always match in colour.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame6.removeView(scheduler.listener.activity.cardImage6);
                scheduler.listener.activity.doorButton6.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 8) {
                // firstPickDoor 8 clears slot 7. Only the frame and door of each slot change here;
                // the slotEnabled flags of both slots stay as the listeners left them.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame7.removeView(scheduler.listener.activity.cardImage7);
                scheduler.listener.activity.doorButton7.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 9) {
                // firstPickDoor 9 clears slot 8 together with slot 11.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame8.removeView(scheduler.listener.activity.cardImage8);
                scheduler.listener.activity.doorButton8.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 10) {
                // firstPickDoor 10 clears slot 9. It is the last value before the run of branches
                // reaches slot 11's neighbour.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame9.removeView(scheduler.listener.activity.cardImage9);
                scheduler.listener.activity.doorButton9.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (scheduler.listener.activity.firstPickDoor == 11) {
                // firstPickDoor 11: slot 10 was the first pick. It is handled here because slot 11,
                // not slot 10, is the second pick.
                System.out.println(scheduler.listener.activity.firstPickDoor);
                scheduler.listener.activity.cardFrame10.removeView(scheduler.listener.activity.cardImage10);
                scheduler.listener.activity.doorButton10.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
            } else if (!(scheduler.listener.activity.firstPickDoor == 12)) {
                // The enclosing test excludes firstPickDoor 12, which would mean slot 11 was also the
                // first pick. No view changes then, but the score update below still runs.
                if (scheduler.listener.activity.firstPickDoor == 13) {
                    // Values 13 to 20 are tested only after 12 has been ruled out. The nesting
                    // does not change the mapping, so 13 still means slot 12.
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    // firstPickDoor 13: slot 12 was the first pick.
                    scheduler.listener.activity.cardFrame12.removeView(scheduler.listener.activity.cardImage12);
                    scheduler.listener.activity.doorButton12.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                } else if (scheduler.listener.activity.firstPickDoor == 14) {
                    // firstPickDoor 14 clears slot 13 and slot 11.
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    scheduler.listener.activity.cardFrame13.removeView(scheduler.listener.activity.cardImage13);
                    scheduler.listener.activity.doorButton13.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                } else if (scheduler.listener.activity.firstPickDoor == 15) {
                    // firstPickDoor 15 maps to slot 14.
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    scheduler.listener.activity.cardFrame14.removeView(scheduler.listener.activity.cardImage14);
                    scheduler.listener.activity.doorButton14.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                } else if (scheduler.listener.activity.firstPickDoor == 16) {
                    // firstPickDoor 16 maps to slot 15. As in every branch, removing cardImage15
                    // leaves cardFrame15 with one fewer child, which the miss branch later reads.
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    scheduler.listener.activity.cardFrame15.removeView(scheduler.listener.activity.cardImage15);
                    scheduler.listener.activity.doorButton15.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                } else if (scheduler.listener.activity.firstPickDoor == 17) {
                    // firstPickDoor 17 maps to slot 16.
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    scheduler.listener.activity.cardFrame16.removeView(scheduler.listener.activity.cardImage16);
                    scheduler.listener.activity.doorButton16.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                } else if (scheduler.listener.activity.firstPickDoor == 18) {
                    // firstPickDoor 18 maps to slot 17.
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    scheduler.listener.activity.cardFrame17.removeView(scheduler.listener.activity.cardImage17);
                    scheduler.listener.activity.doorButton17.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                } else if (scheduler.listener.activity.firstPickDoor == 19) {
                    // firstPickDoor 19 maps to slot 18.
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    scheduler.listener.activity.cardFrame18.removeView(scheduler.listener.activity.cardImage18);
                    scheduler.listener.activity.doorButton18.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                } else if (scheduler.listener.activity.firstPickDoor == 20) {
                    System.out.println(scheduler.listener.activity.firstPickDoor);
                    // firstPickDoor 20: slot 19, the highest slot index.
                    scheduler.listener.activity.cardFrame19.removeView(scheduler.listener.activity.cardImage19);
                    scheduler.listener.activity.doorButton19.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                    scheduler.listener.activity.cardFrame11.removeView(scheduler.listener.activity.cardImage11);
                    scheduler.listener.activity.doorButton11.setBackgroundColor(scheduler.listener.activity.getResources().getColor(R.color.light_gray));
                }
            }

            // Runs for every match, including firstPickDoor values with no branch above. A match adds
            // one to matchedPairs, 3 to progressTime and 10 to score.
            scheduler.listener.activity.matchedPairs++;
            // Example: after four matches, progressTime has grown by 12 over its starting value.
            scheduler.listener.activity.progressTime += 3;
            // Example: score 20 becomes 30, and the text shown next is "30".
            scheduler.listener.activity.score += 10;
            // The "" concatenation passes a String. An int argument would select the setText
            // overload that looks up a string resource id.
            scheduler.listener.activity.scoreText.setText("" + scheduler.listener.activity.score);
        } else {
            // A miss costs one point. Nothing here clamps score, so it can fall below zero.
            scheduler.listener.activity.score--;
            // Example: score 0 becomes -1, and the text shows "-1". The text is refreshed before
            // the doors are reset, in the same main-thread pass, so both appear together.
            scheduler.listener.activity.scoreText.setText("" + scheduler.listener.activity.score);
            // All twenty doors are shown again, not only the two just picked. Slots matched earlier
            // therefore reappear with their light gray background, but disabled.
            scheduler.listener.activity.doorButton0.setVisibility(View.VISIBLE);
            // The enabled flag is what a tile listener tests before accepting a first pick, so it
            // is reset with each door's visibility, unless the slot's pair was cleared.
            scheduler.listener.activity.slotEnabled0 = scheduler.listener.activity.cardFrame0.getChildCount() > 0;
            // Every slot follows the same two steps. A frame emptied by a match has
            // getChildCount() 0, so its slot stays disabled even though its gray door is visible
            // again. A frame that still holds its image gives 1, so the slot re-enables.
            scheduler.listener.activity.doorButton1.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled1 = scheduler.listener.activity.cardFrame1.getChildCount() > 0;
            scheduler.listener.activity.doorButton2.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled2 = scheduler.listener.activity.cardFrame2.getChildCount() > 0;
            scheduler.listener.activity.doorButton3.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled3 = scheduler.listener.activity.cardFrame3.getChildCount() > 0;
            scheduler.listener.activity.doorButton4.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled4 = scheduler.listener.activity.cardFrame4.getChildCount() > 0;
            scheduler.listener.activity.doorButton5.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled5 = scheduler.listener.activity.cardFrame5.getChildCount() > 0;
            scheduler.listener.activity.doorButton6.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled6 = scheduler.listener.activity.cardFrame6.getChildCount() > 0;
            scheduler.listener.activity.doorButton7.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled7 = scheduler.listener.activity.cardFrame7.getChildCount() > 0;
            scheduler.listener.activity.doorButton8.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled8 = scheduler.listener.activity.cardFrame8.getChildCount() > 0;
            scheduler.listener.activity.doorButton9.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled9 = scheduler.listener.activity.cardFrame9.getChildCount() > 0;
            scheduler.listener.activity.doorButton10.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled10 = scheduler.listener.activity.cardFrame10.getChildCount() > 0;
            scheduler.listener.activity.doorButton11.setVisibility(View.VISIBLE);
            // Slot 11 was not cleared on a miss, so cardFrame11 still holds cardImage11 and
            // slotEnabled11 goes back to true. The first-picked slot is re-enabled the same way by
            // its own line.
            scheduler.listener.activity.slotEnabled11 = scheduler.listener.activity.cardFrame11.getChildCount() > 0;
            scheduler.listener.activity.doorButton12.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled12 = scheduler.listener.activity.cardFrame12.getChildCount() > 0;
            scheduler.listener.activity.doorButton13.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled13 = scheduler.listener.activity.cardFrame13.getChildCount() > 0;
            scheduler.listener.activity.doorButton14.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled14 = scheduler.listener.activity.cardFrame14.getChildCount() > 0;
            scheduler.listener.activity.doorButton15.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled15 = scheduler.listener.activity.cardFrame15.getChildCount() > 0;
            scheduler.listener.activity.doorButton16.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled16 = scheduler.listener.activity.cardFrame16.getChildCount() > 0;
            scheduler.listener.activity.doorButton17.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled17 = scheduler.listener.activity.cardFrame17.getChildCount() > 0;
            scheduler.listener.activity.doorButton18.setVisibility(View.VISIBLE);
            scheduler.listener.activity.slotEnabled18 = scheduler.listener.activity.cardFrame18.getChildCount() > 0;
            scheduler.listener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 ends the walk. Because run() executes on the main thread, no tap is handled
            // until every flag here and pickCount below have been set.
            scheduler.listener.activity.slotEnabled19 = scheduler.listener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        scheduler.listener.activity.pickCount = 0;
    }
}
