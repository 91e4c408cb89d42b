/*
 * Settles a pair 300 ms after slot 18 was tapped as the second pick, acting only on MainActivity2
 * state. If the picks are equal, it removes the card images from the first slot's frame and from
 * cardFrame18, paints both doors light gray, and adds to matchedPairs, progressTime and score. If
 * they are unequal, it takes off a point, makes all twenty doors visible again and sets each
 * slotEnabled flag from whether its frame still has a child, since an emptied frame marks a
 * matched slot. Either way pickCount returns to 0, which lets the tap handlers accept taps again.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a pair whose second pick was slot 18, reached through delayedTask.tapListener.activity.
 * It is posted by a Handler created on the main thread, so its view changes happen there.
 */
final class MainActivity2Door19MatchCheck implements Runnable {

    /**
     * Every read and write goes through delayedTask.tapListener.activity; the poster's only field
     * is tapListener.
     */
    final MainActivity2Door19CheckPoster delayedTask;

    /**
     * The poster passes itself in, so this check sees the same listener and activity that took the
     * taps.
     */
    MainActivity2Door19MatchCheck(MainActivity2Door19CheckPoster delayedTask) {

        this.delayedTask = delayedTask;

    }


    /**
     * Runs once per pair. pickCount stays 2 during the 300 ms wait, so the shown tap handlers
     * ignore taps and cannot change firstPick, secondPick or firstPickDoor before this reads them.
     */
    public final void run() {
        // equals compares the Integer values; == on boxed values above 127 could miss a real
        // match. Both picks must be set before this runs.
        if (delayedTask.tapListener.activity.firstPick.equals(delayedTask.tapListener.activity.secondPick)) {
            // firstPickDoor is the 1-based slot of the first pick. Each branch clears slot firstPickDoor -
            // 1 together with slot 18, so firstPickDoor 1 means slot 0.
            if (delayedTask.tapListener.activity.firstPickDoor == 1) {
                // Logs the 1-based slot number of the first pick. firstPickDoor 1 means the first
                // card came from slot 0, the value MainActivity2Door1ClickListener sets.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                // Removing the image leaves cardFrame0 with no children, and the miss branch of
                // later checks reads that to keep slot 0 disabled.
                delayedTask.tapListener.activity.cardFrame0.removeView(delayedTask.tapListener.activity.cardImage0);
                // Light gray marks a matched door. The door stays INVISIBLE from its tap until a
                // later miss makes every door visible again, and then this color shows.
                delayedTask.tapListener.activity.doorButton0.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                // Slot 18 is always the second card in this class, so every branch ends by
                // clearing cardFrame18 and doorButton18 the same way.
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 2) {
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                // Example: firstPickDoor 2 clears cardFrame1 with cardFrame18.
                delayedTask.tapListener.activity.cardFrame1.removeView(delayedTask.tapListener.activity.cardImage1);
                // doorButton1 turns light gray along with doorButton18, and both stay disabled
                // because slotEnabled1 and slotEnabled18 were cleared when they were tapped.
                delayedTask.tapListener.activity.doorButton1.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 3) {
                // firstPickDoor 3 means slot 2 was tapped first, so cardFrame2 and doorButton2 are
                // the other half of the pair.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame2.removeView(delayedTask.tapListener.activity.cardImage2);
                delayedTask.tapListener.activity.doorButton2.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 4) {
                // Example: a first tap on slot 3 sets firstPickDoor to 4, and a matching tap on
                // slot 18 then lands here and clears cardFrame3 and cardFrame18.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame3.removeView(delayedTask.tapListener.activity.cardImage3);
                delayedTask.tapListener.activity.doorButton3.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 5) {
                // firstPickDoor 5 pairs slot 4 with slot 18. The println only traces which branch
                // was taken and changes no state.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame4.removeView(delayedTask.tapListener.activity.cardImage4);
                delayedTask.tapListener.activity.doorButton4.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 6) {
                // Slot 5 pairs here. After these removals cardFrame5.getChildCount() is 0, so
                // slotEnabled5 stays false after any later miss.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame5.removeView(delayedTask.tapListener.activity.cardImage5);
                delayedTask.tapListener.activity.doorButton5.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 7) {
                // firstPickDoor 7 selects cardFrame6 and doorButton6. This class never puts the
                // removed images back.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame6.removeView(delayedTask.tapListener.activity.cardImage6);
                delayedTask.tapListener.activity.doorButton6.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 8) {
                // Slot 7 is the other half when firstPickDoor is 8; subtracting one gives the slot
                // in every branch from 1 to 18.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame7.removeView(delayedTask.tapListener.activity.cardImage7);
                delayedTask.tapListener.activity.doorButton7.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 9) {
                // firstPickDoor 9 pairs slot 8 with slot 18. Only the first pick's frame changes
                // along with cardFrame18, so earlier matched slots keep their state.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame8.removeView(delayedTask.tapListener.activity.cardImage8);
                delayedTask.tapListener.activity.doorButton8.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 10) {
                // From here firstPickDoor has two digits: 10 clears cardFrame9, the tenth slot
                // when counting from 1.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame9.removeView(delayedTask.tapListener.activity.cardImage9);
                delayedTask.tapListener.activity.doorButton9.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 11) {
                // firstPickDoor 11 pairs slot 10 with slot 18. The value was set by the listener
                // of the slot tapped first.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame10.removeView(delayedTask.tapListener.activity.cardImage10);
                delayedTask.tapListener.activity.doorButton10.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 12) {
                // firstPickDoor 12 removes cardImage11 from cardFrame11; each branch touches
                // exactly two frames and two doors.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame11.removeView(delayedTask.tapListener.activity.cardImage11);
                delayedTask.tapListener.activity.doorButton11.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 13) {
                // firstPickDoor 13 pairs slot 12 with slot 18 and leaves pickCount alone, because
                // it is reset once, after the if and else.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame12.removeView(delayedTask.tapListener.activity.cardImage12);
                delayedTask.tapListener.activity.doorButton12.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 14) {
                // firstPickDoor 14 clears slot 13, and both doors turn light gray before the
                // shared score update below.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame13.removeView(delayedTask.tapListener.activity.cardImage13);
                delayedTask.tapListener.activity.doorButton13.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 15) {
                // firstPickDoor 15 selects cardFrame14 and doorButton14 as the first card's slot.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame14.removeView(delayedTask.tapListener.activity.cardImage14);
                delayedTask.tapListener.activity.doorButton14.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 16) {
                // firstPickDoor 16 pairs slot 15 with slot 18, and the equals test above has
                // already confirmed that both picks hold the same value.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame15.removeView(delayedTask.tapListener.activity.cardImage15);
                delayedTask.tapListener.activity.doorButton15.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 17) {
                // firstPickDoor 17 clears cardFrame16 and doorButton16 together with slot 18.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame16.removeView(delayedTask.tapListener.activity.cardImage16);
                delayedTask.tapListener.activity.doorButton16.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 18) {
                // firstPickDoor 18 names slot 17, the index just below 18, not slot 18 itself.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                delayedTask.tapListener.activity.cardFrame17.removeView(delayedTask.tapListener.activity.cardImage17);
                delayedTask.tapListener.activity.doorButton17.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            } else if (delayedTask.tapListener.activity.firstPickDoor == 20) {
                // No branch tests 19, because that value means slot 18 was the first pick, and
                // slotEnabled18 was then cleared, so slot 18 cannot also be the second pick. The
                // next value, 20, names slot 19.
                System.out.println(delayedTask.tapListener.activity.firstPickDoor);
                // Slot 19 is the highest slot, so firstPickDoor 20 clears cardFrame19 and
                // doorButton19.
                delayedTask.tapListener.activity.cardFrame19.removeView(delayedTask.tapListener.activity.cardImage19);
                delayedTask.tapListener.activity.doorButton19.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
                delayedTask.tapListener.activity.cardFrame18.removeView(delayedTask.tapListener.activity.cardImage18);
                delayedTask.tapListener.activity.doorButton18.setBackgroundColor(delayedTask.tapListener.activity.getResources().getColor(R.color.light_gray));
            }
            // Each match adds 3 to progressTime and 10 to the score, and counts once in matchedPairs.
            delayedTask.tapListener.activity.matchedPairs++;
            delayedTask.tapListener.activity.progressTime += 3;
            delayedTask.tapListener.activity.score += 10;
            // "" + score gives the text form; setText(int) would read the number as a string
            // resource id.
            delayedTask.tapListener.activity.scoreText.setText("" + delayedTask.tapListener.activity.score);
        } else  {

            // A miss costs one point, with no lower bound.
            delayedTask.tapListener.activity.score--;
            // Example: a score of 0 becomes -1 on a miss, and scoreText shows -1.
            delayedTask.tapListener.activity.scoreText.setText("" + delayedTask.tapListener.activity.score);
            // Every door from 0 to 19 is reopened, matched ones included; those keep their light
            // gray background and stay disabled. Only slots whose frame still holds its image are
            // re-enabled.
            delayedTask.tapListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Example: if slots 4 and 18 were matched earlier, cardFrame4 has no children, so
            // slotEnabled4 becomes false while doorButton4 shows again in light gray.
            delayedTask.tapListener.activity.slotEnabled0 = delayedTask.tapListener.activity.cardFrame0.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton1.setVisibility(View.VISIBLE);
            // A slot that was never opened still holds its image, so its flag comes out true, the
            // same value it already had.
            delayedTask.tapListener.activity.slotEnabled1 = delayedTask.tapListener.activity.cardFrame1.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton2.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled2 = delayedTask.tapListener.activity.cardFrame2.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton3.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled3 = delayedTask.tapListener.activity.cardFrame3.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton4.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled4 = delayedTask.tapListener.activity.cardFrame4.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton5.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled5 = delayedTask.tapListener.activity.cardFrame5.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton6.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled6 = delayedTask.tapListener.activity.cardFrame6.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton7.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled7 = delayedTask.tapListener.activity.cardFrame7.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton8.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled8 = delayedTask.tapListener.activity.cardFrame8.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton9.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled9 = delayedTask.tapListener.activity.cardFrame9.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton10.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled10 = delayedTask.tapListener.activity.cardFrame10.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton11.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled11 = delayedTask.tapListener.activity.cardFrame11.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton12.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled12 = delayedTask.tapListener.activity.cardFrame12.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton13.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled13 = delayedTask.tapListener.activity.cardFrame13.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton14.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled14 = delayedTask.tapListener.activity.cardFrame14.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton15.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled15 = delayedTask.tapListener.activity.cardFrame15.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton16.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled16 = delayedTask.tapListener.activity.cardFrame16.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton17.setVisibility(View.VISIBLE);
            delayedTask.tapListener.activity.slotEnabled17 = delayedTask.tapListener.activity.cardFrame17.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton18.setVisibility(View.VISIBLE);
            // After a miss, slot 18 and the first pick's slot both still hold their images, so
            // both are enabled again here and their doors cover them once more.
            delayedTask.tapListener.activity.slotEnabled18 = delayedTask.tapListener.activity.cardFrame18.getChildCount() > 0;
            delayedTask.tapListener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 ends the sweep, and after it every slotEnabled flag agrees with whether its
            // frame holds an image.
            delayedTask.tapListener.activity.slotEnabled19 = delayedTask.tapListener.activity.cardFrame19.getChildCount() > 0;
        }

        // The pair is settled, so the next tap is a first pick again.
        delayedTask.tapListener.activity.pickCount = 0;
    }
}
