/*
 * Settles a two-card pick after a delay by comparing the activity's firstPick and secondPick
 * values. A match removes both card images and turns both doors light gray. A mismatch costs a
 * point and shows all twenty doors again. firstPickDoor alone decides which slot besides slot 13
 * is cleared, while score, matchedPairs, progressTime and scoreText are changed here on the
 * activity. Both paths end by setting pickCount back to 0, which lets the next tap start a new
 * pair.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a pick whose second card was slot 13. It runs on the UI thread 300 ms after that click,
 * through the Handler MainActivity2Door14CheckPoster created there. Every match branch clears slot 13 plus one
 * other slot.
 */
final class MainActivity2Door14MatchCheck implements Runnable {

    /**
     * All fields are reached through this chain when run() executes, not when the runnable was
     * scheduled.
     */
    final MainActivity2Door14CheckPoster flipRunnable;

    /**
     * The poster is kept only as a route to its clickListener and from there to the activity; this
     * class holds no game state of its own.
     */
    MainActivity2Door14MatchCheck(MainActivity2Door14CheckPoster flipRunnable) {
        // MainActivity2Door14CheckPoster.run() makes a new MatchCheck each time, and the click
        // listener makes a new poster for every second pick, so one instance settles exactly one
        // pair.
        this.flipRunnable = flipRunnable;
    }


    /**
     * On a match: the two slots are cleared, score goes up by 10, progressTime by 3 and matchedPairs
     * by 1, e.g. score 20 becomes 30 and progressTime 180 becomes 183. On a mismatch: score goes
     * down by 1, with no lower bound, and every door is shown again.
     */
    @Override
    public final void run() {



                    // equals compares the Integer card values, not the boxed objects. firstPick
                    // must be non-null or this throws NullPointerException.
                    if (flipRunnable.clickListener.activity.firstPick.equals(flipRunnable.clickListener.activity.secondPick))
                    { //Match found

                        // firstPickDoor is the first pick's slot index plus one, so branch n clears
                        // slot n-1 and slot 13. For example, firstPickDoor 3 clears cardFrame2 and
                        // cardFrame13. A value with no branch clears nothing, and only the
                        // counters and score change.
                        if (flipRunnable.clickListener.activity.firstPickDoor == 1) {
                            // Debug output only; it goes to the log.
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // The door keeps the visibility the flip gave it. The gray background
                            // only shows if a mismatch later makes it visible.
                            flipRunnable.clickListener.activity.cardFrame0.removeView(flipRunnable.clickListener.activity.cardImage0);
                            // getColor turns the color resource into an ARGB int, which
                            // setBackgroundColor needs.
                            flipRunnable.clickListener.activity.doorButton0.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            // Slot 13 is cleared in every branch, whichever slot was picked first.
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            // No match branch sets slotEnabled13 back. It went false when slot 13
                            // was flipped, so the slot 13 listener keeps ignoring it, and the
                            // mismatch reset below keeps it false once cardFrame13 has no child
                            // left.
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 2) {
                            // Only log output: firstPickDoor 2 prints 2. These prints change no
                            // game state, and every branch has one.
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // firstPickDoor 2: first pick was slot 1.
                            flipRunnable.clickListener.activity.cardFrame1.removeView(flipRunnable.clickListener.activity.cardImage1);
                            // Worked case: tap slot 1, then slot 13, with equal card values.
                            // firstPickDoor is 2, so cardImage1 and cardImage13 leave their frames
                            // and both doors turn light gray.
                            flipRunnable.clickListener.activity.doorButton1.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            // removeView takes the image out of the frame rather than hiding it.
                            // The later door reset only changes door visibility, so it does not
                            // bring the image back.
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            // The same two gray calls for slot 13 appear in every branch, so a
                            // change to how a matched door looks has to be made in each of them.
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 3) {
                            // At most one branch runs, since each tests firstPickDoor against a
                            // different constant, and the order of the tests does not change the
                            // result.
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // The cardValues list is never read here. A match only removes Views,
                            // so every card value stays at its index in that list.
                            flipRunnable.clickListener.activity.cardFrame2.removeView(flipRunnable.clickListener.activity.cardImage2);
                            flipRunnable.clickListener.activity.doorButton2.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 4) {
                            // firstPickDoor cannot change while this chain runs. The click
                            // listener and this runnable both run on the UI thread, so no tap is
                            // handled in between.
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // firstPickDoor 4 means the first pick was slot 3. The rule "value
                            // minus one" holds for every branch from 1 to 13 and from 15 to 20.
                            flipRunnable.clickListener.activity.cardFrame3.removeView(flipRunnable.clickListener.activity.cardImage3);
                            flipRunnable.clickListener.activity.doorButton3.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            // Both getColor calls look up the same light_gray resource, so the two
                            // matched doors always end up with the same background color.
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 5) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // firstPickDoor 5: first pick was slot 4.
                            flipRunnable.clickListener.activity.cardFrame4.removeView(flipRunnable.clickListener.activity.cardImage4);
                            flipRunnable.clickListener.activity.doorButton4.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            // Because run() holds the UI thread, none of these view changes is
                            // drawn until it returns; they appear together on the next frame.
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 6) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame5.removeView(flipRunnable.clickListener.activity.cardImage5);
                            // firstPickDoor 6 pairs slot 5 with slot 13.
                            flipRunnable.clickListener.activity.doorButton5.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 7) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame6.removeView(flipRunnable.clickListener.activity.cardImage6);
                            // firstPickDoor 7 pairs slot 6 with slot 13. The four calls mirror
                            // every other branch; only the slot 6 views differ.
                            flipRunnable.clickListener.activity.doorButton6.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 8) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame7.removeView(flipRunnable.clickListener.activity.cardImage7);
                            flipRunnable.clickListener.activity.doorButton7.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            // A copy of these four lines for another slot must use the same index
                            // in cardFrameN, cardImageN and doorButtonN. Mixing indexes removes or
                            // grays the wrong slot.
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 9) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // firstPickDoor 9: first pick was slot 8.
                            flipRunnable.clickListener.activity.cardFrame8.removeView(flipRunnable.clickListener.activity.cardImage8);
                            flipRunnable.clickListener.activity.doorButton8.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 10) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // firstPickDoor 10 pairs slot 9 with slot 13. The images are removed
                            // before the doors are grayed, though neither step depends on the
                            // other.
                            flipRunnable.clickListener.activity.cardFrame9.removeView(flipRunnable.clickListener.activity.cardImage9);
                            flipRunnable.clickListener.activity.doorButton9.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            // As in every branch, matchedPairs, score and progressTime are left to
                            // the code after the chain, so no branch updates them itself.
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 11) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame10.removeView(flipRunnable.clickListener.activity.cardImage10);
                            // firstPickDoor 11 clears slot 10 and slot 13. The updates after the
                            // chain still run exactly once.
                            flipRunnable.clickListener.activity.doorButton10.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }
                        else if (flipRunnable.clickListener.activity.firstPickDoor == 12) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);


                            // firstPickDoor 12 pairs slot 11 with slot 13.
                            flipRunnable.clickListener.activity.cardFrame11.removeView(flipRunnable.clickListener.activity.cardImage11);
                            flipRunnable.clickListener.activity.doorButton11.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }

                        else if (flipRunnable.clickListener.activity.firstPickDoor == 13) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);


                            // firstPickDoor 13: first pick was slot 12, which is paired here with slot
                            // 13.
                            flipRunnable.clickListener.activity.cardFrame12.removeView(flipRunnable.clickListener.activity.cardImage12);
                            flipRunnable.clickListener.activity.doorButton12.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor(R.color.light_gray));

                        }

                        else if( flipRunnable.clickListener.activity.firstPickDoor == 15 ) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // The values skip 14, the value slot 13 sets when it is the first
                            // pick. Such a match clears no slot and changes only score and
                            // counters.
                            flipRunnable.clickListener.activity.cardFrame14.removeView(flipRunnable.clickListener.activity.cardImage14);
                            // firstPickDoor 15 means slot 14 was picked first, and slot 14's views
                            // are cleared together with slot 13's.
                            flipRunnable.clickListener.activity.doorButton14.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( flipRunnable.clickListener.activity.firstPickDoor == 16 ) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame15.removeView(flipRunnable.clickListener.activity.cardImage15);
                            // firstPickDoor 16 clears slot 15 and slot 13.
                            flipRunnable.clickListener.activity.doorButton15.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( flipRunnable.clickListener.activity.firstPickDoor == 17 ) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame16.removeView(flipRunnable.clickListener.activity.cardImage16);
                            // firstPickDoor 17 clears slot 16 and slot 13.
                            flipRunnable.clickListener.activity.doorButton16.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( flipRunnable.clickListener.activity.firstPickDoor == 18 ) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame17.removeView(flipRunnable.clickListener.activity.cardImage17);
                            // firstPickDoor 18 clears slot 17 and slot 13.
                            flipRunnable.clickListener.activity.doorButton17.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( flipRunnable.clickListener.activity.firstPickDoor == 19 ) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            flipRunnable.clickListener.activity.cardFrame18.removeView(flipRunnable.clickListener.activity.cardImage18);
                            // firstPickDoor 19 clears slot 18 and slot 13; the next branch is the
                            // last one.
                            flipRunnable.clickListener.activity.doorButton18.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( flipRunnable.clickListener.activity.firstPickDoor == 20 ) {
                            System.out.println(flipRunnable.clickListener.activity.firstPickDoor);

                            // firstPickDoor 20 is the highest handled and pairs slot 19, the last
                            // slot, with slot 13.
                            flipRunnable.clickListener.activity.cardFrame19.removeView(flipRunnable.clickListener.activity.cardImage19);
                            flipRunnable.clickListener.activity.doorButton19.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                            flipRunnable.clickListener.activity.cardFrame13.removeView(flipRunnable.clickListener.activity.cardImage13);
                            // After this last branch, control falls through to the counters, which
                            // run once per match whatever the branch. For example, two matches add
                            // 20 to score and 6 to progressTime.
                            flipRunnable.clickListener.activity.doorButton13.setBackgroundColor(flipRunnable.clickListener.activity.getResources().getColor( R.color.light_gray ));
                        }

                        // increase the value of the matchedPairs
                        flipRunnable.clickListener.activity.matchedPairs++;

                        // increase the progressbar by 3
                        flipRunnable.clickListener.activity.progressTime += 3;

                        // add 10 points to the score for correct match
                        flipRunnable.clickListener.activity.score = flipRunnable.clickListener.activity.score + 10;
                        // setText gets a String. An int alone would be read as a string resource
                        // id.
                        flipRunnable.clickListener.activity.scoreText.setText(flipRunnable.clickListener.activity.score + "");



                    }
                    else
                    { //No match

                        //decrease the score
                        flipRunnable.clickListener.activity.score--;
                        // Same String conversion as above, and the value can go below zero, e.g. 0
                        // becomes -1.
                        flipRunnable.clickListener.activity.scoreText.setText(flipRunnable.clickListener.activity.score + ""); // display score

                        // All twenty doors are shown, not just the two picked; a slotEnabled flag
                        // is set only while its frame still holds its image. Slots matched earlier
                        // come back with the light-gray door they got when matched, but disabled;
                        // their images stay removed.
                        flipRunnable.clickListener.activity.doorButton0.setVisibility(View.VISIBLE); //show the doorButton0
                        // The click listeners accept a first pick on a slot only while this flag is
                        // true, which a cleared slot no longer gets.
                        flipRunnable.clickListener.activity.slotEnabled0 = flipRunnable.clickListener.activity.cardFrame0.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        // This mismatch path also runs when secondPick is null, since
                        // Integer.equals(null) returns false. A missing second value therefore
                        // counts as a mismatch and costs a point.
                        flipRunnable.clickListener.activity.doorButton1.setVisibility(View.VISIBLE); //show the doorButton1
                        // slotEnabled1 takes the test result. The reset therefore turns it false
                        // whenever cardFrame1 has no child, whatever its value was before.
                        flipRunnable.clickListener.activity.slotEnabled1 = flipRunnable.clickListener.activity.cardFrame1.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        // A slot that was never picked already has a visible door here. Its door
                        // stays visible and, while its frame has a child, its flag stays true.
                        flipRunnable.clickListener.activity.doorButton2.setVisibility(View.VISIBLE); //show the doorButton2
                        flipRunnable.clickListener.activity.slotEnabled2 = flipRunnable.clickListener.activity.cardFrame2.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        // These calls matter most for the two picked slots. Both were hidden and
                        // disabled when flipped, and each gets its door and flag back here.
                        flipRunnable.clickListener.activity.doorButton3.setVisibility(View.VISIBLE); //show the doorButton3
                        // The order in which doors are restored does not affect the outcome,
                        // because each door and flag depends only on its own frame.
                        flipRunnable.clickListener.activity.slotEnabled3 = flipRunnable.clickListener.activity.cardFrame3.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton4.setVisibility(View.VISIBLE); //show the doorButton4
                        // Example: if slot 4 was cleared by an earlier match and cardFrame4 has no
                        // child left, doorButton4 shows light gray and slotEnabled4 stays false.
                        flipRunnable.clickListener.activity.slotEnabled4 = flipRunnable.clickListener.activity.cardFrame4.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton5.setVisibility(View.VISIBLE); //show the doorButton5
                        flipRunnable.clickListener.activity.slotEnabled5 = flipRunnable.clickListener.activity.cardFrame5.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        // The doors come back without any animation; only the flips load
                        // animation5.
                        flipRunnable.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);  //show the doorButton6
                        flipRunnable.clickListener.activity.slotEnabled6 = flipRunnable.clickListener.activity.cardFrame6.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);  //show the doorButton7
                        // Each flag is recomputed from the current view tree, not from a stored
                        // list of matched slots, so the frames' children are what mark a slot as
                        // done here.
                        flipRunnable.clickListener.activity.slotEnabled7 = flipRunnable.clickListener.activity.cardFrame7.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);  //show the doorButton8
                        // Showing every door also covers slots that were not part of this pair.
                        // The board then looks as it did before the first pick, apart from the
                        // score and the gray doors on matched slots.
                        flipRunnable.clickListener.activity.slotEnabled8 = flipRunnable.clickListener.activity.cardFrame8.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        // Until these calls, the two picked slots keep the hidden doors from their
                        // flips; that is what shows during the 300 ms delay.
                        flipRunnable.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);  //show the doorButton9
                        flipRunnable.clickListener.activity.slotEnabled9 = flipRunnable.clickListener.activity.cardFrame9.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);  //show the doorButton10
                        flipRunnable.clickListener.activity.slotEnabled10 = flipRunnable.clickListener.activity.cardFrame10.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);  //show the doorButton11
                        // Neither path clears firstPick or secondPick; the next pair overwrites
                        // them.
                        flipRunnable.clickListener.activity.slotEnabled11 = flipRunnable.clickListener.activity.cardFrame11.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);  //show the doorButton12
                        flipRunnable.clickListener.activity.slotEnabled12 = flipRunnable.clickListener.activity.cardFrame12.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        // Slot 13's own door is reset here as well, so it can be picked again.
                        flipRunnable.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);  //show the doorButton13
                        // After a mismatch cardImage13 is still in place, so cardFrame13 has a
                        // child, slotEnabled13 becomes true, and the slot 13 listener accepts the
                        // slot as a first pick again.
                        flipRunnable.clickListener.activity.slotEnabled13 = flipRunnable.clickListener.activity.cardFrame13.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);  //show the doorButton14
                        // Slot 14, which the chain above reaches through firstPickDoor 15, is
                        // reset the same way as every other slot.
                        flipRunnable.clickListener.activity.slotEnabled14 = flipRunnable.clickListener.activity.cardFrame14.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);  //show the doorButton15
                        flipRunnable.clickListener.activity.slotEnabled15 = flipRunnable.clickListener.activity.cardFrame15.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);  //show the doorButton16
                        flipRunnable.clickListener.activity.slotEnabled16 = flipRunnable.clickListener.activity.cardFrame16.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);  //show the doorButton17
                        flipRunnable.clickListener.activity.slotEnabled17 = flipRunnable.clickListener.activity.cardFrame17.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        flipRunnable.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);  //show the doorButton18
                        flipRunnable.clickListener.activity.slotEnabled18 = flipRunnable.clickListener.activity.cardFrame18.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        // doorButton19 and cardFrame19 belong to slot 19, the highest slot reset
                        // here, just as firstPickDoor 20 is the highest branch.
                        flipRunnable.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);  //show the doorButton19
                        // If the equals test at the top throws, neither this reset nor the
                        // pickCount reset that follows runs. pickCount then stays 2, and the slot
                        // 13 listener ignores every later tap.
                        flipRunnable.clickListener.activity.slotEnabled19 = flipRunnable.clickListener.activity.cardFrame19.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                    }
                    // The pair is settled, so the next tap is a first pick again.
                    flipRunnable.clickListener.activity.pickCount = 0;
    }
}
