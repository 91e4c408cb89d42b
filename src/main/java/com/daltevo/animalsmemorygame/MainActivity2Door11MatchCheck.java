/*
 * Resolves a pair whose second pick was slot 10, running 300 ms after
 * MainActivity2Door11CheckPoster schedules it on the main thread. Throughout that wait pickCount
 * stays at 2, so slot 10's listener turns every tap away rather than overwrite the picks before
 * they are read. A null secondPick makes equals return false and is handled as a miss. The match
 * path updates two frames, two doors and three counters, and the miss path updates the score and
 * all twenty slots. Both paths end by setting pickCount to 0, which has to stay last because it is
 * what lets slot 10's listener accept a new first pick.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Delayed match check for a pair whose second pick was slot 10. It compares the two picked card
 * values, then either clears the pair or closes every door again. All state it reads and writes
 * lives on the activity reached through owner.clickListener.activity.
 */
final class MainActivity2Door11MatchCheck implements Runnable {
    /**
     * The check holds no game state of its own; it only walks from owner to clickListener to
     * activity.
     */
    final MainActivity2Door11CheckPoster owner;

    MainActivity2Door11MatchCheck(MainActivity2Door11CheckPoster owner) {
        // Nothing is copied here, so the picks are read when run fires, not when the check is
        // built.
        this.owner = owner;
    }

    /**
     * Runs on the thread of the Handler that posted it, which is created inside the poster's run
     * on the UI thread, so the view calls below run on that thread.
     */
    @Override
    public final void run() {
        // Integer.equals compares card values. Using == on two Integer objects compares references
        // and can be false for equal values outside the small cached range. firstPick must already
        // be set by a first pick, or this call throws NullPointerException.
        if (owner.clickListener.activity.firstPick.equals(owner.clickListener.activity.secondPick)) {
            // firstPickDoor holds the first-picked slot index plus one, so 1 means slot 0 was opened
            // first. Each branch clears that slot and slot 10.
            if ((owner.clickListener.activity.firstPickDoor == 1)) {
                // Debug output only; on Android System.out goes to logcat.
                System.out.println(  owner.clickListener.activity.firstPickDoor);
                // Removing the image empties the matched slot's frame, and the light gray door
                // background marks the slot as matched.
                owner.clickListener.activity.cardFrame0.removeView( owner.clickListener.activity.cardImage0);
                // getColor converts the light_gray resource id into a color int, and the door's
                // background becomes that plain color. No line in this runnable sets another color
                // afterwards.
                owner.clickListener.activity.doorButton0.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                // Slot 10 is cleared in every branch, since this runnable only runs when slot 10
                // was the second pick.
                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                // If cardImage10 was the frame's only child, the frame is now empty and every
                // later miss computes slotEnabled10 as false, so slot 10 cannot be picked again.
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 2)) {
                // firstPickDoor 2: slot 1 was the first pick.
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // If cardImage1 is no longer inside cardFrame1, ViewGroup.removeView finds no such
                // child and leaves the frame unchanged without throwing.
                owner.clickListener.activity.cardFrame1.removeView( owner.clickListener.activity.cardImage1);
                owner.clickListener.activity.doorButton1.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                // Slot 10's two calls are identical in all nineteen branches; only the first
                // slot's frame, image and door change from branch to branch.
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 3)) {
                // firstPickDoor 3: slot 2 was the first pick.
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Example: slots 2 and 10 both hold card value 7. The values are equal and
                // firstPickDoor is 3, so this branch empties cardFrame2 and cardFrame10 and grays
                // both doors.
                owner.clickListener.activity.cardFrame2.removeView( owner.clickListener.activity.cardImage2);
                owner.clickListener.activity.doorButton2.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

                // cardImage10 is removed here, as in every branch, whether or not the first slot's
                // calls changed anything.
                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 4)) {
                // Same pattern: firstPickDoor n always clears cardFrame(n-1) and doorButton(n-1).
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // firstPickDoor 4 selects slot 3.
                owner.clickListener.activity.cardFrame3.removeView( owner.clickListener.activity.cardImage3);
                owner.clickListener.activity.doorButton3.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

            } else if ((owner.clickListener.activity.firstPickDoor == 5)) {
                // The print shows the raw firstPickDoor, 5 here, not the slot index 4.
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 4 is emptied. Its door, hidden since the first pick, stays hidden until a
                // miss shows every door.
                owner.clickListener.activity.cardFrame4.removeView( owner.clickListener.activity.cardImage4);
                owner.clickListener.activity.doorButton4.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                // For firstPickDoor 5 the frames of slots 4 and 10 end up without their images.
                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

            } else if ((owner.clickListener.activity.firstPickDoor == 6)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);


                // firstPickDoor 6 selects slot 5.
                owner.clickListener.activity.cardFrame5.removeView( owner.clickListener.activity.cardImage5);
                owner.clickListener.activity.doorButton5.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

            } else if ((owner.clickListener.activity.firstPickDoor == 7)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 6 is cleared for firstPickDoor 7. The first slot is cleared before slot 10,
                // but nothing between the calls reads the views, so the order has no visible
                // effect.
                owner.clickListener.activity.cardFrame6.removeView( owner.clickListener.activity.cardImage6);
                owner.clickListener.activity.doorButton6.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                // Slot 10 is grayed in this branch too. A later miss changes only visibility and
                // flags, never colors, so the gray stays.
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

            } else if ((owner.clickListener.activity.firstPickDoor == 8)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // firstPickDoor 8 selects slot 7.
                owner.clickListener.activity.cardFrame7.removeView( owner.clickListener.activity.cardImage7);
                owner.clickListener.activity.doorButton7.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));

                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 9)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 8 for firstPickDoor 9.
                owner.clickListener.activity.cardFrame8.removeView( owner.clickListener.activity.cardImage8);
                owner.clickListener.activity.doorButton8.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                // Slot 10 again loses its image, after slot 8's.
                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 10)) {
                // firstPickDoor 10: slot 9 was the first pick, the last slot before this tile's own
                // index.
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 9 and slot 10 sit side by side, but the calls are the same as for any other
                // pair.
                owner.clickListener.activity.cardFrame9.removeView( owner.clickListener.activity.cardImage9);
                owner.clickListener.activity.doorButton9.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            }
            else if ((owner.clickListener.activity.firstPickDoor == 12)) {
                // There is no branch for 11, which would mean slot 10 was also the first pick. In
                // that case no view changes here, but the score update below still runs.
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // firstPickDoor 12: slot 11 was the first pick.
                owner.clickListener.activity.cardFrame11.removeView( owner.clickListener.activity.cardImage11);
                // Slot 11's door turns gray; the slots above 10 follow the same minus-one rule as
                // those below.
                owner.clickListener.activity.doorButton11.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 13)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // firstPickDoor 13 selects slot 12.
                owner.clickListener.activity.cardFrame12.removeView( owner.clickListener.activity.cardImage12);
                owner.clickListener.activity.doorButton12.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                // For firstPickDoor 13, slots 12 and 10 end up with empty frames.
                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 14)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 13 for firstPickDoor 14.
                owner.clickListener.activity.cardFrame13.removeView( owner.clickListener.activity.cardImage13);
                owner.clickListener.activity.doorButton13.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 15)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Example: firstPickDoor 15 means slot 14 was the first pick, so cardImage14
                // leaves cardFrame14 and doorButton14 turns gray.
                owner.clickListener.activity.cardFrame14.removeView( owner.clickListener.activity.cardImage14);
                owner.clickListener.activity.doorButton14.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                // Slot 10's frame is emptied after slot 14's in this branch.
                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 16)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 15 for firstPickDoor 16.
                owner.clickListener.activity.cardFrame15.removeView( owner.clickListener.activity.cardImage15);
                owner.clickListener.activity.doorButton15.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 17)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 16 for firstPickDoor 17.
                owner.clickListener.activity.cardFrame16.removeView( owner.clickListener.activity.cardImage16);
                owner.clickListener.activity.doorButton16.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                // Same slot 10 cleanup as in the branches above.
                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 18)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                owner.clickListener.activity.cardFrame17.removeView( owner.clickListener.activity.cardImage17);
                owner.clickListener.activity.doorButton17.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 19)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // Slot 18 for firstPickDoor 19; the same two frames and two doors change as in
                // every branch.
                owner.clickListener.activity.cardFrame18.removeView( owner.clickListener.activity.cardImage18);
                owner.clickListener.activity.doorButton18.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            } else if ((owner.clickListener.activity.firstPickDoor == 20)) {
                System.out.println(  owner.clickListener.activity.firstPickDoor);

                // firstPickDoor 20: slot 19, the highest slot index.
                owner.clickListener.activity.cardFrame19.removeView( owner.clickListener.activity.cardImage19);
                // Slot 19's door turns gray while it is still hidden from its own pick.
                owner.clickListener.activity.doorButton19.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


                owner.clickListener.activity.cardFrame10.removeView( owner.clickListener.activity.cardImage10);
                // Slot 10's door is grayed last. The counters after the chain then run once for
                // this match.
                owner.clickListener.activity.doorButton10.setBackgroundColor( owner.clickListener.activity.getResources().getColor(R.color.light_gray));


            }
            // Runs for every match, whatever firstPickDoor is, including values with no branch above.
            // A match adds one to matchedPairs, 3 to progressTime and 10 to score.
            owner.clickListener.activity.matchedPairs++;
            // Example: progressTime 6 becomes 9.
            owner.clickListener.activity.progressTime += 3;
            // Example: score 12 becomes 22. One match makes up for ten misses, since each miss
            // takes one point.
            owner.clickListener.activity.score += 10;
            // Concatenating with "" hands setText a String. Passing the int directly would pick
            // the overload that treats it as a string resource id.
            owner.clickListener.activity.scoreText.setText("" + owner.clickListener.activity.score);

        } else {
            // A miss costs one point. Nothing here clamps score, so repeated misses can take it
            // below zero.
            owner.clickListener.activity.score--;
            // The text is refreshed right after the decrement, so a score of 0 shows as -1 before
            // any door reopens.
            owner.clickListener.activity.scoreText.setText("" + owner.clickListener.activity.score);
            // Every door from 0 to 19 is shown again, not only the two just picked. Doors of slots
            // matched earlier therefore come back too, still showing the light gray background set
            // on their match, but disabled.
            owner.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // The flag, not the visibility, is what a tile listener checks before accepting a first
            // pick, so both are reset together, the flag only for a slot whose frame still holds
            // its image.
            owner.clickListener.activity.slotEnabled0 = owner.clickListener.activity.cardFrame0.getChildCount() > 0;

            // Slot 1 gets the same reset as slot 0: its door is made visible, and its flag is true
            // only while cardFrame1 still holds at least one child.
            owner.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled1 = owner.clickListener.activity.cardFrame1.getChildCount() > 0;

            // Example: if slot 2 was matched earlier, cardFrame2 has 0 children, so slotEnabled2
            // becomes false. Its gray door is visible again, but a listener that checks the flag
            // as slot 10's does refuses it as a first pick.
            owner.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled2 = owner.clickListener.activity.cardFrame2.getChildCount() > 0;

            owner.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled3 = owner.clickListener.activity.cardFrame3.getChildCount() > 0;

            // Slot 4: the door is shown, and the flag stays true while cardFrame4 still has a
            // child.
            owner.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled4 = owner.clickListener.activity.cardFrame4.getChildCount() > 0;

            // Each slot's two statements read and write only that slot, so the order of the twenty
            // resets has no effect on the result.
            owner.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled5 = owner.clickListener.activity.cardFrame5.getChildCount() > 0;

            // The first-picked slot had its flag cleared when it was opened. No image is removed
            // on a miss, so the flag turns true again in its own step.
            owner.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled6 = owner.clickListener.activity.cardFrame6.getChildCount() > 0;

            owner.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled7 = owner.clickListener.activity.cardFrame7.getChildCount() > 0;

            owner.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled8 = owner.clickListener.activity.cardFrame8.getChildCount() > 0;

            owner.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            // If slot 9 was the first pick, its image survived the miss, so its flag becomes true
            // again here.
            owner.clickListener.activity.slotEnabled9 = owner.clickListener.activity.cardFrame9.getChildCount() > 0;

            owner.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            // Slot 10, the second pick, is reset like the rest. Its image is still in cardFrame10
            // after a miss, so slotEnabled10 turns true and its listener accepts a first pick
            // again.
            owner.clickListener.activity.slotEnabled10 = owner.clickListener.activity.cardFrame10.getChildCount() > 0;

            // The reset goes on through slots 11 to 19, so a first pick made in the upper half is
            // reopened in the same pass.
            owner.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled11 = owner.clickListener.activity.cardFrame11.getChildCount() > 0;

            // Slots 12 and onward repeat the pattern. A slot whose image was removed by any
            // earlier match stays disabled.
            owner.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled12 = owner.clickListener.activity.cardFrame12.getChildCount() > 0;

            owner.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled13 = owner.clickListener.activity.cardFrame13.getChildCount() > 0;

            // Slot 14: an unpicked, unmatched slot keeps its flag true, since its frame still has
            // its image.
            owner.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled14 = owner.clickListener.activity.cardFrame14.getChildCount() > 0;

            owner.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled15 = owner.clickListener.activity.cardFrame15.getChildCount() > 0;

            // Slot 16 is reset in the same way.
            owner.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled16 = owner.clickListener.activity.cardFrame16.getChildCount() > 0;

            owner.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled17 = owner.clickListener.activity.cardFrame17.getChildCount() > 0;

            // Slot 18: the door is shown, and the flag comes from the child count.
            owner.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled18 = owner.clickListener.activity.cardFrame18.getChildCount() > 0;

            // Door 19 is the last made visible. The whole reset runs inside one call on the main
            // thread, so no tap is handled halfway through it.
            owner.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled19 = owner.clickListener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        owner.clickListener.activity.pickCount = 0;
    }
}
