/*
 * Settles a pair 300 ms after its second card, slot 6, was picked. It works entirely on fields of
 * MainActivity2, reached through the poster and click listener that created it. Equal card values
 * clear both slots, gray their doors and add to matchedPairs, progressTime and score. Unequal
 * values cost a point, reopen all twenty doors and re-enable every slot whose frame still holds a
 * view. Either way pickCount returns to 0, which lets MainActivity2Door7ClickListener accept a new
 * first pick. The click listener must set firstPick, secondPick and firstPickDoor before posting.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a two-card pick where slot 6 is one side: every match branch clears slot 6 plus the slot
 * that firstPickDoor names. It changes views, so it must run on the main thread.
 */
final class MainActivity2Door7MatchCheck implements Runnable {
    /**
     * Game state is read and written through parent.clickListener.activity; this class keeps none
     * of its own.
     */
    final MainActivity2Door7CheckPoster parent;

    /**
     * Built by MainActivity2Door7CheckPoster.run, which passes itself as parent, once for each
     * second pick on slot 6.
     */
    MainActivity2Door7MatchCheck(MainActivity2Door7CheckPoster parent) {
        this.parent = parent;
    }

    /**
     * firstPick, secondPick and firstPickDoor are read when this runs, not when it was posted. A pick
     * made in between changes what is compared and which slot is cleared.
     */
    @Override
    public final void run() {
        // equals compares the boxed values; == would compare Integer references and can be false
        // for equal numbers outside the small cached range. firstPick must be set, or this throws
        // NullPointerException.
        if (parent.clickListener.activity.firstPick.equals(parent.clickListener.activity.secondPick)) {
            // firstPickDoor is the first pick's slot index plus one, the scheme MainActivity2Door8ClickListener
            // uses when it stores 8 for slot 7. Example: firstPickDoor 3 clears slot 2 and slot 6.
            if (parent.clickListener.activity.firstPickDoor == 1) {
                // Value 1 means the first card came from slot 0. The println writes the slot code
                // to standard output, which Android sends to the log. Every branch repeats it
                // before changing views, and it does not affect the game.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                // Only the image leaves its frame; the frame and the door stay in the layout.
                parent.clickListener.activity.cardFrame0.removeView(parent.clickListener.activity.cardImage0);
                // The door is still invisible from its pick, so this light gray shows only once a
                // mismatch makes every door visible again.
                parent.clickListener.activity.doorButton0.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Every branch gives slot 6 the same image removal and gray door. Only the first
                // pick's slot differs from one branch to the next.
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 2) {
                // Value 2 means the first card was in slot 1, so cardImage1 leaves cardFrame1 and
                // doorButton1 turns gray before slot 6 gets the same treatment.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame1.removeView(parent.clickListener.activity.cardImage1);
                parent.clickListener.activity.doorButton1.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 3) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame2.removeView(parent.clickListener.activity.cardImage2);
                parent.clickListener.activity.doorButton2.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 4) {
                // Value 4 pairs slot 3 with slot 6. Apart from the indexes, this branch is
                // identical to the others.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame3.removeView(parent.clickListener.activity.cardImage3);
                parent.clickListener.activity.doorButton3.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 5) {
                // Value 5 clears slot 4, and its frame, image and door all share index 4.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame4.removeView(parent.clickListener.activity.cardImage4);
                parent.clickListener.activity.doorButton4.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 6) {
                // Value 6 clears slot 5, the last slot below slot 6 itself.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame5.removeView(parent.clickListener.activity.cardImage5);
                parent.clickListener.activity.doorButton5.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 8) {
                // No branch tests 7, the value that names slot 6. The second-pick path in
                // MainActivity2Door7ClickListener requires slotEnabled6, which a first pick on
                // slot 6 sets to false, so a pair is never made of slot 6 twice. From 8 upward,
                // value n still clears slot n - 1, so 8 clears slot 7.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame7.removeView(parent.clickListener.activity.cardImage7);
                parent.clickListener.activity.doorButton7.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 9) {
                // Value 9 clears slot 8, the index is one less than the stored value as in every
                // other branch.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame8.removeView(parent.clickListener.activity.cardImage8);
                parent.clickListener.activity.doorButton8.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 10) {
                // Value 10 clears slot 9. Each value picks exactly one frame, image and door, all
                // with the same index.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame9.removeView(parent.clickListener.activity.cardImage9);
                parent.clickListener.activity.doorButton9.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 11) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame10.removeView(parent.clickListener.activity.cardImage10);
                parent.clickListener.activity.doorButton10.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 12) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame11.removeView(parent.clickListener.activity.cardImage11);
                parent.clickListener.activity.doorButton11.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 13) {
                // Value 13 clears slot 12 together with slot 6.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame12.removeView(parent.clickListener.activity.cardImage12);
                parent.clickListener.activity.doorButton12.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 14) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame13.removeView(parent.clickListener.activity.cardImage13);
                parent.clickListener.activity.doorButton13.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 15) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame14.removeView(parent.clickListener.activity.cardImage14);
                parent.clickListener.activity.doorButton14.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 16) {
                // Value 16 clears slot 15. The view calls are the same as in the other branches,
                // with only the index changed.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame15.removeView(parent.clickListener.activity.cardImage15);
                parent.clickListener.activity.doorButton15.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 17) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame16.removeView(parent.clickListener.activity.cardImage16);
                parent.clickListener.activity.doorButton16.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 18) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame17.removeView(parent.clickListener.activity.cardImage17);
                parent.clickListener.activity.doorButton17.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 19) {
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame18.removeView(parent.clickListener.activity.cardImage18);
                parent.clickListener.activity.doorButton18.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (parent.clickListener.activity.firstPickDoor == 20) {
                // Value 20 clears slot 19, the highest slot. A larger value passes every test and
                // changes no view.
                System.out.println(parent.clickListener.activity.firstPickDoor);
                parent.clickListener.activity.cardFrame19.removeView(parent.clickListener.activity.cardImage19);
                parent.clickListener.activity.doorButton19.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
                parent.clickListener.activity.cardFrame6.removeView(parent.clickListener.activity.cardImage6);
                parent.clickListener.activity.doorButton6.setBackgroundColor(parent.clickListener.activity.getResources().getColor(R.color.light_gray));
            }

            // Reached for every firstPickDoor, even one no branch handles (0, 7 or above 20). Then no
            // view changes, but all three counters still advance. Slot flags are left alone, so
            // both slots stay disabled as their picks left them.
            parent.clickListener.activity.matchedPairs = (parent.clickListener.activity.matchedPairs + 1);
            // Each match adds 3 to progressTime, e.g. 30 becomes 33.
            parent.clickListener.activity.progressTime = (parent.clickListener.activity.progressTime + 3);
            // A match adds 10 points, so 20 becomes 30. Score is the only counter that this class
            // writes to the screen.
            parent.clickListener.activity.score += 10;
            // Concatenating with "" makes the int text; TextView.setText(int) would take the
            // number as a string resource id.
            parent.clickListener.activity.scoreText.setText("" + parent.clickListener.activity.score);

        } else {
            // A miss costs one point with no floor, so score can go below zero: 0 becomes -1.
            // matchedPairs and progressTime stay unchanged on this path.
            parent.clickListener.activity.score -= 1;
            // The label is refreshed here because this path never reaches the update in the match
            // branch. A null secondPick also lands on this path, since Integer.equals returns
            // false for null.
            parent.clickListener.activity.scoreText.setText("" + parent.clickListener.activity.score);

            // Every one of the twenty doors is shown again, not just the two picked. That includes
            // slots already matched: their doors come back with the light gray set on match, over a
            // frame whose card image was removed, and they stay disabled.
            parent.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // A slot's flag becomes true exactly when its frame still holds at least one child
            // view. A matched slot lost its image, so its flag stays false if that image was the
            // frame's only child. The two slots just missed still hold their images, so they
            // become pickable again. Each later pair of lines applies the same rule to the next
            // index.
            parent.clickListener.activity.slotEnabled0 = parent.clickListener.activity.cardFrame0.getChildCount() > 0;

            // Every flag is recomputed, not only the two picked slots. This also clears any slot
            // flag left false for another reason, as long as its frame still holds a view.
            parent.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled1 = parent.clickListener.activity.cardFrame1.getChildCount() > 0;

            parent.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled2 = parent.clickListener.activity.cardFrame2.getChildCount() > 0;

            parent.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled3 = parent.clickListener.activity.cardFrame3.getChildCount() > 0;

            parent.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled4 = parent.clickListener.activity.cardFrame4.getChildCount() > 0;

            parent.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled5 = parent.clickListener.activity.cardFrame5.getChildCount() > 0;

            // Slot 6 was disabled by its pick in this pair. After a miss its image is still in
            // cardFrame6, so this makes it pickable again.
            parent.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled6 = parent.clickListener.activity.cardFrame6.getChildCount() > 0;

            parent.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            // Slot 7's flag is rebuilt too, even when slot 7 took no part in this pair.
            parent.clickListener.activity.slotEnabled7 = parent.clickListener.activity.cardFrame7.getChildCount() > 0;

            parent.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled8 = parent.clickListener.activity.cardFrame8.getChildCount() > 0;

            parent.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled9 = parent.clickListener.activity.cardFrame9.getChildCount() > 0;

            parent.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled10 = parent.clickListener.activity.cardFrame10.getChildCount() > 0;

            parent.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled11 = parent.clickListener.activity.cardFrame11.getChildCount() > 0;

            parent.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled12 = parent.clickListener.activity.cardFrame12.getChildCount() > 0;

            parent.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            // Visibility and flag are set for each slot in turn. No view's background color is
            // touched on this path.
            parent.clickListener.activity.slotEnabled13 = parent.clickListener.activity.cardFrame13.getChildCount() > 0;

            parent.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled14 = parent.clickListener.activity.cardFrame14.getChildCount() > 0;

            parent.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled15 = parent.clickListener.activity.cardFrame15.getChildCount() > 0;

            parent.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled16 = parent.clickListener.activity.cardFrame16.getChildCount() > 0;

            parent.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled17 = parent.clickListener.activity.cardFrame17.getChildCount() > 0;

            parent.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            parent.clickListener.activity.slotEnabled18 = parent.clickListener.activity.cardFrame18.getChildCount() > 0;

            parent.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 is the last of the twenty. After it, the pickCount reset below applies to
            // both outcomes.
            parent.clickListener.activity.slotEnabled19 = parent.clickListener.activity.cardFrame19.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        parent.clickListener.activity.pickCount = 0;
    }
}
