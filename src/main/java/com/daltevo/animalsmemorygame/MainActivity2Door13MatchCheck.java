/*
 * Runs on the UI thread 300 ms after the second tap of a pair that includes slot 12, and settles
 * that pair. run() compares the two card values stored on the activity. On a match it uses
 * firstPickDoor to choose which other slot to clear along with slot 12, then raises matchedPairs,
 * progressTime and score. On a mismatch it lowers score, shows every door again and re-enables
 * only slots whose frames still hold a child. Both outcomes end by setting pickCount to 0, which
 * opens input for the next pair.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a two-card pick in which slot 12 is one of the cards: every match branch clears slot 12
 * together with one other slot. All game state lives on owner.listener.activity.
 */
final class MainActivity2Door13MatchCheck implements Runnable {

    /**
     * Every read and write in run() goes through this chain to the activity; nothing is copied
     * into this object.
     */
    final MainActivity2Door13CheckPoster owner;
    /**
     * Only the owner is kept. Every game field is read through it when run() executes, not when
     * this runnable is built.
     */
    MainActivity2Door13MatchCheck(MainActivity2Door13CheckPoster owner) {
        this.owner = owner;
    }

    /**
     * On a match: the two slots are cleared, score goes up by 10, progressTime by 3 and matchedPairs
     * by 1, e.g. score 20 becomes 30. On a mismatch: score goes down by 1 and every door is shown
     * again, e.g. 20 becomes 19. There is no lower bound, so 0 becomes -1.
     */
    @Override
    public final void run() {

                    // equals compares the Integer card values; == would compare the boxed objects
                    // and can fail for equal values. firstPick must be non-null or this throws
                    // NullPointerException.
                    if (owner.listener.activity.firstPick.equals(owner.listener.activity.secondPick))
                    { //Match found

                        // firstPickDoor is the first pick's slot index plus one, so branch n clears
                        // slot n-1 and slot 12. For example, firstPickDoor 5 clears cardFrame4 and
                        // cardFrame12. A value with no branch here clears nothing, and only the
                        // counters and score below change.
                        if (owner.listener.activity.firstPickDoor == 1) {
                            // Debug output only. On Android, System.out goes to the log and has no
                            // effect on the game.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // Removing the image does not touch the door's visibility. The door
                            // stays as the flip left it, and its new gray background shows only if
                            // a mismatch later makes it visible.
                            owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                            // getColor turns the color resource into an ARGB int.
                            // setBackgroundColor needs that int, not the resource id itself.
                            owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            // Slot 12 is cleared in every branch, whichever slot was picked first.
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            // Slot 12's door gets the same light_gray as its partner, so both
                            // cleared doors look alike when a later mismatch makes them visible
                            // again.
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 2) {
                            // Each branch below repeats the firstPickDoor 1 steps with a different
                            // partner: log the key, remove the partner's image, gray its door,
                            // then do the same for slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // firstPickDoor 2: first pick was slot 1.
                            owner.listener.activity.cardFrame1.removeView(owner.listener.activity.cardImage1);
                            owner.listener.activity.doorButton1.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            // Slot 12 is cleared inside each branch and not once after the chain,
                            // so adding a partner slot means copying both pairs of calls into a
                            // new branch.
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            // Only the background changes here. doorButton12 stays INVISIBLE from
                            // its click, and slotEnabled12 stays false until a mismatch recomputes
                            // it from cardFrame12's child count.
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 3) {
                            // Worked case: slot 2 tapped first and slot 12 second with equal
                            // values gives firstPickDoor 3, so this branch runs.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // Once cardImage2 is detached, cardFrame2's child count is what later
                            // decides slotEnabled2 in the mismatch branch.
                            owner.listener.activity.cardFrame2.removeView(owner.listener.activity.cardImage2);
                            owner.listener.activity.doorButton2.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 4) {
                            // firstPickDoor 4 means slot 3 was the first tap.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame3.removeView(owner.listener.activity.cardImage3);
                            owner.listener.activity.doorButton3.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            // Same two calls for slot 12 as in every other branch.
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 5) {
                            // The log prints the branch key, 5 here, not the card value that
                            // matched.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // firstPickDoor 5: first pick was slot 4.
                            owner.listener.activity.cardFrame4.removeView(owner.listener.activity.cardImage4);
                            owner.listener.activity.doorButton4.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 6) {
                            // firstPickDoor 6 pairs slot 5 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame5.removeView(owner.listener.activity.cardImage5);
                            owner.listener.activity.doorButton5.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 7) {
                            // firstPickDoor 7 pairs slot 6 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame6.removeView(owner.listener.activity.cardImage6);
                            owner.listener.activity.doorButton6.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 8) {
                            // firstPickDoor 8 pairs slot 7 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame7.removeView(owner.listener.activity.cardImage7);
                            owner.listener.activity.doorButton7.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 9) {
                            // firstPickDoor 9 pairs slot 8 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame8.removeView(owner.listener.activity.cardImage8);
                            owner.listener.activity.doorButton8.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 10) {
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // firstPickDoor 10: first pick was slot 9.
                            owner.listener.activity.cardFrame9.removeView(owner.listener.activity.cardImage9);
                            owner.listener.activity.doorButton9.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 11) {
                            // firstPickDoor 11 pairs slot 10 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame10.removeView(owner.listener.activity.cardImage10);
                            owner.listener.activity.doorButton10.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }
                        else if (owner.listener.activity.firstPickDoor == 12) {
                            // firstPickDoor 12 still names a different slot, because the key is
                            // the slot index plus one.
                            System.out.println(owner.listener.activity.firstPickDoor);


                            // firstPickDoor 12: first pick was slot 11, the last one before the gap at
                            // 13.
                            owner.listener.activity.cardFrame11.removeView(owner.listener.activity.cardImage11);
                            owner.listener.activity.doorButton11.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        }


                        else if( owner.listener.activity.firstPickDoor == 14 ) {
                            // firstPickDoor 14 maps to slot 13, so the offset of one still holds
                            // above the skipped value.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // The values jump from 12 to 14. 13 would be slot 12 itself, which
                            // every branch already clears.
                            owner.listener.activity.cardFrame13.removeView(owner.listener.activity.cardImage13);
                            owner.listener.activity.doorButton13.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( owner.listener.activity.firstPickDoor == 15 ) {
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // firstPickDoor 15: first pick was slot 14.
                            owner.listener.activity.cardFrame14.removeView(owner.listener.activity.cardImage14);
                            // The partner's door is grayed before slot 12's image is removed; the
                            // order has no effect, since each call touches a different view.
                            owner.listener.activity.doorButton14.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( owner.listener.activity.firstPickDoor == 16 ) {
                            // firstPickDoor 16 pairs slot 15 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame15.removeView(owner.listener.activity.cardImage15);
                            owner.listener.activity.doorButton15.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( owner.listener.activity.firstPickDoor == 17 ) {
                            // firstPickDoor 17 pairs slot 16 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame16.removeView(owner.listener.activity.cardImage16);
                            owner.listener.activity.doorButton16.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( owner.listener.activity.firstPickDoor == 18 ) {
                            // firstPickDoor 18 pairs slot 17 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame17.removeView(owner.listener.activity.cardImage17);
                            owner.listener.activity.doorButton17.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( owner.listener.activity.firstPickDoor == 19 ) {
                            // firstPickDoor 19 pairs slot 18 with slot 12.
                            System.out.println(owner.listener.activity.firstPickDoor);

                            owner.listener.activity.cardFrame18.removeView(owner.listener.activity.cardImage18);
                            owner.listener.activity.doorButton18.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                        }
                        else if( owner.listener.activity.firstPickDoor == 20 ) {
                            System.out.println(owner.listener.activity.firstPickDoor);

                            // firstPickDoor 20 is the highest handled and pairs slot 19, the last
                            // slot, with slot 12.
                            owner.listener.activity.cardFrame19.removeView(owner.listener.activity.cardImage19);
                            owner.listener.activity.doorButton19.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                            // After the branch, the counter and score updates below run for every
                            // match, including one whose firstPickDoor has no branch.
                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor( R.color.light_gray ));
                        }

                        // increase the value of the matchedPairs
                        owner.listener.activity.matchedPairs++;

                        // increase the progressbar by 3
                        owner.listener.activity.progressTime += 3;

                        // add 10 points to the score for correct match
                        owner.listener.activity.score = owner.listener.activity.score + 10;
                        // setText gets a String here. Passing the int score alone would make
                        // TextView read it as a string resource id.
                        owner.listener.activity.scoreText.setText(owner.listener.activity.score + "");



                    }
                    else
                    { //No match

                        //decrease the score
                        owner.listener.activity.score--;
                        // Same String conversion as the match branch, and this value can go below
                        // zero.
                        owner.listener.activity.scoreText.setText(owner.listener.activity.score + ""); // display score

                        // All twenty doors are shown, not just the two picked; a slotEnabled flag
                        // is set only while its frame still holds its image. Slots matched earlier
                        // come back with the light-gray door they got when matched, but disabled;
                        // their images stay removed.
                        owner.listener.activity.doorButton0.setVisibility(View.VISIBLE); //show the doorButton0
                        // The click listeners accept a first pick on a slot only while its
                        // slotEnabled flag is true, which a cleared slot no longer gets.
                        owner.listener.activity.slotEnabled0 = owner.listener.activity.cardFrame0.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        // Doors are shown again in slot order 0 to 19. Each flag is set right
                        // after its own door, and no step reads another slot, so the order does
                        // not matter.
                        owner.listener.activity.doorButton1.setVisibility(View.VISIBLE); //show the doorButton1
                        // Worked case: if slot 1 still holds cardImage1, getChildCount is 1 and
                        // slotEnabled1 becomes true; after slot 1 was matched it is 0 and the flag
                        // becomes false.
                        owner.listener.activity.slotEnabled1 = owner.listener.activity.cardFrame1.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton2.setVisibility(View.VISIBLE); //show the doorButton2
                        // The flag is recomputed, not simply set to true, so a slot that was
                        // picked and mismatched becomes tappable again while a cleared one stays
                        // locked.
                        owner.listener.activity.slotEnabled2 = owner.listener.activity.cardFrame2.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton3.setVisibility(View.VISIBLE); //show the doorButton3
                        // getChildCount counts every child, so the flag is true while the frame
                        // holds any view at all, image or not.
                        owner.listener.activity.slotEnabled3 = owner.listener.activity.cardFrame3.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton4.setVisibility(View.VISIBLE); //show the doorButton4
                        // Showing the door again undoes the INVISIBLE that a click listener set,
                        // which covers a card that was turned up in this pair.
                        owner.listener.activity.slotEnabled4 = owner.listener.activity.cardFrame4.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton5.setVisibility(View.VISIBLE); //show the doorButton5
                        // No animation is loaded here, unlike the animation5 the click listener
                        // plays when a door is hidden.
                        owner.listener.activity.slotEnabled5 = owner.listener.activity.cardFrame5.getChildCount() > 0; //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton6.setVisibility(View.VISIBLE);  //show the doorButton6
                        // Unpicked doors were already visible, so for them this call changes
                        // nothing and only the flag is refreshed.
                        owner.listener.activity.slotEnabled6 = owner.listener.activity.cardFrame6.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton7.setVisibility(View.VISIBLE);  //show the doorButton7
                        // The flag is refreshed even for slots untouched by this pair, which keeps
                        // every slotEnabled value in line with its frame.
                        owner.listener.activity.slotEnabled7 = owner.listener.activity.cardFrame7.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton8.setVisibility(View.VISIBLE);  //show the doorButton8
                        // Worked case: a mismatch between slot 8 and slot 12 shows doors 8 and 12
                        // again and sets both flags true, because neither frame lost its image.
                        owner.listener.activity.slotEnabled8 = owner.listener.activity.cardFrame8.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton9.setVisibility(View.VISIBLE);  //show the doorButton9
                        // A slot matched in an earlier pair shows its light-gray door here, but
                        // its empty frame sets the flag false.
                        owner.listener.activity.slotEnabled9 = owner.listener.activity.cardFrame9.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton10.setVisibility(View.VISIBLE);  //show the doorButton10
                        // Same reset for slot 10: visible door, flag taken from cardFrame10's
                        // child count.
                        owner.listener.activity.slotEnabled10 = owner.listener.activity.cardFrame10.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton11.setVisibility(View.VISIBLE);  //show the doorButton11
                        // Same reset for slot 11.
                        owner.listener.activity.slotEnabled11 = owner.listener.activity.cardFrame11.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        // Slot 12's own door is reset here like every other.
                        owner.listener.activity.doorButton12.setVisibility(View.VISIBLE);  //show the doorButton12
                        // A mismatch removes nothing from cardFrame12, so slotEnabled12 returns to
                        // true whenever that frame is not empty.
                        owner.listener.activity.slotEnabled12 = owner.listener.activity.cardFrame12.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton13.setVisibility(View.VISIBLE);  //show the doorButton13
                        // Slot 13 is reset like the rest; the gap at 13 in the firstPickDoor chain
                        // does not apply to this list.
                        owner.listener.activity.slotEnabled13 = owner.listener.activity.cardFrame13.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton14.setVisibility(View.VISIBLE);  //show the doorButton14
                        // Same reset for slot 14.
                        owner.listener.activity.slotEnabled14 = owner.listener.activity.cardFrame14.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton15.setVisibility(View.VISIBLE);  //show the doorButton15
                        // Same reset for slot 15.
                        owner.listener.activity.slotEnabled15 = owner.listener.activity.cardFrame15.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton16.setVisibility(View.VISIBLE);  //show the doorButton16
                        // Same reset for slot 16.
                        owner.listener.activity.slotEnabled16 = owner.listener.activity.cardFrame16.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton17.setVisibility(View.VISIBLE);  //show the doorButton17
                        // Same reset for slot 17.
                        owner.listener.activity.slotEnabled17 = owner.listener.activity.cardFrame17.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton18.setVisibility(View.VISIBLE);  //show the doorButton18
                        // Same reset for slot 18.
                        owner.listener.activity.slotEnabled18 = owner.listener.activity.cardFrame18.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                        owner.listener.activity.doorButton19.setVisibility(View.VISIBLE);  //show the doorButton19
                        // Slot 19 is the last slot. The pickCount reset after both branches then
                        // runs for matches and mismatches alike.
                        owner.listener.activity.slotEnabled19 = owner.listener.activity.cardFrame19.getChildCount() > 0;   //set slotEnabled unless the slot is cleared

                    }
                    // The pair is settled, so the next tap is a first pick again.
                    owner.listener.activity.pickCount = 0;
    }
}
