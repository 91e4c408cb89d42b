/*
 * Settles a pick pair whose second card sits at index 16, once the poster's 300 ms wait has
 * passed. Equal card values count as a match: the first card's image and index 16's image leave
 * their frames, both doors turn gray, and matchedPairs, progressTime and score rise. Unequal
 * values cost one point and show every door again, and each slot is enabled only if its frame
 * still holds an image. Either way pickCount returns to 0, so the next taps start a new pair. It
 * reads and writes only activity state, which it reaches through the poster and its listener.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a pick pair whose second card is index 16. Every match branch clears index 16 together
 * with the first card, which firstPickDoor selects. A miss resets the whole board.
 */
final class MainActivity2Door17MatchCheck implements Runnable {

    /**
     * All game state lives on the activity reached through owner; this class holds none of its
     * own.
     */
    final MainActivity2Door17CheckPoster owner;

    /**
     * Takes the poster rather than the activity, so every access runs through
     * owner.clickListener.activity, and the poster and listener must keep those fields set.
     */
    MainActivity2Door17MatchCheck(MainActivity2Door17CheckPoster owner) {
        this.owner = owner;
    }

    /**
     * Changes views, so it must run on the UI thread.
     */
    @Override
    public final void run() {
        // Integer.equals compares values; == would compare boxed references, which agree only for
        // small cached values. firstPick must already be set by a first click, or this throws.
        if (this.owner.clickListener.activity.firstPick.equals(this.owner.clickListener.activity.secondPick)) {
            // Matched: clear the first picked card and card 17 from the board
            if (this.owner.clickListener.activity.firstPickDoor == 1) {
                // firstPickDoor is the first card's index plus one, so 1 means index 0 was picked
                // first. Each branch prints firstPickDoor to standard output, which Android routes to
                // logcat.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Removing the image from its frame leaves that slot blank; the mismatch reset
                // below does not restore it.
                this.owner.clickListener.activity.cardFrame0.removeView(this.owner.clickListener.activity.cardImage0);
                // The door is already invisible from the click; this gray shows only once a
                // mismatch reset makes every door visible again.
                this.owner.clickListener.activity.doorButton0.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Index 16 is cleared in every branch because it is always the second card here.
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                // getColor turns the light_gray resource ID into an ARGB int. setBackgroundColor
                // needs that int, because passing the ID itself would be read as a color value.
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 2) {
                // 2 means index 1: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: the first pick is index 1 and the second is index 16, both holding
                // value 4. firstPickDoor is 2, so this branch drops cardImage1 and then
                // cardImage16.
                this.owner.clickListener.activity.cardFrame1.removeView(this.owner.clickListener.activity.cardImage1);
                this.owner.clickListener.activity.doorButton1.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                // The two index 16 lines are the same in all nineteen branches, so a change to how
                // index 16 is cleared must be made in each of them.
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                // Once cardImage16 is gone and cardFrame16 holds no other child, a later reset
                // leaves slotEnabled16 false, and the listener then ignores taps on this door in
                // both pick states.
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 3) {
                // 3 means index 2: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: firstPickDoor 3 with picks 9 and 9 removes cardImage2 here. Below,
                // score goes from 0 to 10 and matchedPairs from 0 to 1.
                this.owner.clickListener.activity.cardFrame2.removeView(this.owner.clickListener.activity.cardImage2);
                this.owner.clickListener.activity.doorButton2.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                // Each else-if test runs only when the ones above it failed, so a check runs one
                // branch at most and removes no more than two images.
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 4) {
                // 4 means index 3: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // removeView takes cardImage3 out of the layout, but the activity's cardImage3
                // field still refers to it, and nothing here puts it back.
                this.owner.clickListener.activity.cardFrame3.removeView(this.owner.clickListener.activity.cardImage3);
                this.owner.clickListener.activity.doorButton3.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 5) {
                // 5 means index 4: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: the first pick is index 4 with value 2 and the second is index 16 with
                // value 2. firstPickDoor 5 selects this branch, and progressTime then rises by 3.
                this.owner.clickListener.activity.cardFrame4.removeView(this.owner.clickListener.activity.cardImage4);
                this.owner.clickListener.activity.doorButton4.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                // After this branch, both doorButton4 and doorButton16 hold the light_gray
                // background, while doorButton16 is still hidden from the click.
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 6) {
                // 6 means index 5: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor alone picks which frame to empty; the card values are not read
                // again after the equality test.
                this.owner.clickListener.activity.cardFrame5.removeView(this.owner.clickListener.activity.cardImage5);
                this.owner.clickListener.activity.doorButton5.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 7) {
                // 7 means index 6: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example with a running score: from 18, a match through this branch makes it 28
                // and shows "28" in scoreText.
                this.owner.clickListener.activity.cardFrame6.removeView(this.owner.clickListener.activity.cardImage6);
                this.owner.clickListener.activity.doorButton6.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                // cardFrame16 and doorButton16 are named directly rather than through
                // firstPickDoor, because this class only handles pairs that end at index 16.
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 8) {
                // 8 means index 7: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                this.owner.clickListener.activity.cardFrame7.removeView(this.owner.clickListener.activity.cardImage7);
                // doorButton7 keeps this gray for the rest of the game, since nothing in this
                // check sets a background back.
                this.owner.clickListener.activity.doorButton7.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 9) {
                // 9 means index 8: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: matchedPairs at 3 becomes 4 when a match through firstPickDoor 9
                // removes cardImage8 and cardImage16.
                this.owner.clickListener.activity.cardFrame8.removeView(this.owner.clickListener.activity.cardImage8);
                this.owner.clickListener.activity.doorButton8.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 10) {
                // 10 means index 9: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // The reset below only reads getChildCount and never adds a view, so as far as
                // this check goes, the frame stays empty after this removal.
                this.owner.clickListener.activity.cardFrame9.removeView(this.owner.clickListener.activity.cardImage9);
                this.owner.clickListener.activity.doorButton9.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 11) {
                // 11 means index 10: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: picks 6 and 6 at indexes 10 and 16 give firstPickDoor 11. cardImage10
                // goes here, and a later miss leaves slotEnabled10 false.
                this.owner.clickListener.activity.cardFrame10.removeView(this.owner.clickListener.activity.cardImage10);
                this.owner.clickListener.activity.doorButton10.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 12) {
                // 12 means index 11: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Each test compares firstPickDoor with its own constant, so the order of the
                // branches changes only how many comparisons run, not which slot is cleared.
                this.owner.clickListener.activity.cardFrame11.removeView(this.owner.clickListener.activity.cardImage11);
                this.owner.clickListener.activity.doorButton11.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                // Example: progressTime 0 and score 0 become 3 and 10 after a match in this
                // branch.
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 13) {
                // 13 means index 12: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: with progressTime at 9, a match here makes it 12 once cardImage12 and
                // cardImage16 are removed.
                this.owner.clickListener.activity.cardFrame12.removeView(this.owner.clickListener.activity.cardImage12);
                this.owner.clickListener.activity.doorButton12.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 14) {
                // 14 means index 13: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor is printed before any view changes, so the logged value names the
                // branch taken, 14 here for index 13.
                this.owner.clickListener.activity.cardFrame13.removeView(this.owner.clickListener.activity.cardImage13);
                this.owner.clickListener.activity.doorButton13.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 15) {
                // 15 means index 14: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: a score of -2 after two misses becomes 8 when this branch's pair
                // matches.
                this.owner.clickListener.activity.cardFrame14.removeView(this.owner.clickListener.activity.cardImage14);
                this.owner.clickListener.activity.doorButton14.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 16) {
                // 16 means index 15: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: the first pick is index 15 and the second is index 16, both with value
                // 1. firstPickDoor is 16, which equals the second card's index and not the first
                // card's own index, because of the plus-one offset.
                this.owner.clickListener.activity.cardFrame15.removeView(this.owner.clickListener.activity.cardImage15);
                this.owner.clickListener.activity.doorButton15.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 18) {
                // There is no branch for 17, which would name index 16, this same card. With 17
                // nothing is removed, yet the score update below still runs. 18 means index 17.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: with firstPickDoor 18, index 17 was picked before index 16. It doesn't
                // matter that the higher index came first, because only firstPickDoor selects the
                // branch.
                this.owner.clickListener.activity.cardFrame17.removeView(this.owner.clickListener.activity.cardImage17);
                this.owner.clickListener.activity.doorButton17.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 19) {
                // 19 means index 18: clear it and index 16.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // Example: equal picks at indexes 18 and 16 clear cardImage18 and cardImage16, and
                // score rises by 10.
                this.owner.clickListener.activity.cardFrame18.removeView(this.owner.clickListener.activity.cardImage18);
                this.owner.clickListener.activity.doorButton18.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.owner.clickListener.activity.firstPickDoor == 20) {
                // 20 means index 19, the last slot.
                System.out.println(this.owner.clickListener.activity.firstPickDoor);
                // firstPickDoor values outside 1 to 20 match no branch, so no image is removed,
                // but the score lines after this chain still run.
                this.owner.clickListener.activity.cardFrame19.removeView(this.owner.clickListener.activity.cardImage19);
                this.owner.clickListener.activity.doorButton19.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.owner.clickListener.activity.cardFrame16.removeView(this.owner.clickListener.activity.cardImage16);
                // The pair is fully cleared here, and all branches share the score and counter
                // updates that follow the chain.
                this.owner.clickListener.activity.doorButton16.setBackgroundColor(this.owner.clickListener.activity.getResources().getColor(R.color.light_gray));
            }

            // Counted only on a match, so matchedPairs tracks pairs cleared rather than clicks.
            owner.clickListener.activity.matchedPairs++;
            // Each match adds 3 to progressTime; four matches add 12.
            owner.clickListener.activity.progressTime = owner.clickListener.activity.progressTime + 3;
            // Plus 10 per match and minus 1 per miss: from 0, three matches and two misses give
            // 28.
            owner.clickListener.activity.score = owner.clickListener.activity.score + 10;
            // The "" + turns the int into a String; setText(int) would instead treat the number as
            // a string resource ID.
            owner.clickListener.activity.scoreText.setText("" + owner.clickListener.activity.score);
        } else {
            // No match: penalize and turn every card face down again
            owner.clickListener.activity.score--;
            // The decrement above has no floor, so repeated misses show a negative score.
            owner.clickListener.activity.scoreText.setText("" + owner.clickListener.activity.score);
            // Resets all 20 slots, not just the two picked, including ones cleared by earlier
            // matches. Each door is shown, and its slot flag is set while its frame still holds its
            // image, so an unmatched slot accepts a first pick again.
            owner.clickListener.activity.doorButton0.setVisibility(View.VISIBLE);
            // Example: if an earlier match removed cardImage0 and cardFrame0 holds no other child,
            // slotEnabled0 becomes false, so the gray door at index 0 is shown but cannot be
            // picked.
            owner.clickListener.activity.slotEnabled0 = owner.clickListener.activity.cardFrame0.getChildCount() > 0;
            owner.clickListener.activity.doorButton1.setVisibility(View.VISIBLE);
            // The flags are computed from each frame's current children, not from stored history,
            // so a slot emptied by an earlier match stays disabled while its door reappears.
            owner.clickListener.activity.slotEnabled1 = owner.clickListener.activity.cardFrame1.getChildCount() > 0;
            owner.clickListener.activity.doorButton2.setVisibility(View.VISIBLE);
            // setVisibility and the flag assignment touch separate state, so their order within
            // each pair does not matter. Input opens again only when pickCount is set to 0 after
            // this block.
            owner.clickListener.activity.slotEnabled2 = owner.clickListener.activity.cardFrame2.getChildCount() > 0;
            owner.clickListener.activity.doorButton3.setVisibility(View.VISIBLE);
            // Example: a miss on indexes 3 and 16 shows doorButton3 again. Because cardImage3 is
            // still in cardFrame3, slotEnabled3 becomes true, so index 3 can be a first pick next
            // time.
            owner.clickListener.activity.slotEnabled3 = owner.clickListener.activity.cardFrame3.getChildCount() > 0;
            owner.clickListener.activity.doorButton4.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled4 = owner.clickListener.activity.cardFrame4.getChildCount() > 0;
            owner.clickListener.activity.doorButton5.setVisibility(View.VISIBLE);
            // Doors that were never picked are set visible too; setting the same visibility again
            // does not change them.
            owner.clickListener.activity.slotEnabled5 = owner.clickListener.activity.cardFrame5.getChildCount() > 0;
            owner.clickListener.activity.doorButton6.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled6 = owner.clickListener.activity.cardFrame6.getChildCount() > 0;
            owner.clickListener.activity.doorButton7.setVisibility(View.VISIBLE);
            // A door over an emptied frame shows its gray background once it is made visible here,
            // marking a cleared pair.
            owner.clickListener.activity.slotEnabled7 = owner.clickListener.activity.cardFrame7.getChildCount() > 0;
            owner.clickListener.activity.doorButton8.setVisibility(View.VISIBLE);
            // Example: four earlier matches that emptied eight frames leave those eight slots
            // disabled and the other twelve enabled after this reset.
            owner.clickListener.activity.slotEnabled8 = owner.clickListener.activity.cardFrame8.getChildCount() > 0;
            owner.clickListener.activity.doorButton9.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled9 = owner.clickListener.activity.cardFrame9.getChildCount() > 0;
            owner.clickListener.activity.doorButton10.setVisibility(View.VISIBLE);
            // Every slot runs the same two statements, so adding or removing a slot means editing
            // this block and the match branches above together.
            owner.clickListener.activity.slotEnabled10 = owner.clickListener.activity.cardFrame10.getChildCount() > 0;
            owner.clickListener.activity.doorButton11.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled11 = owner.clickListener.activity.cardFrame11.getChildCount() > 0;
            owner.clickListener.activity.doorButton12.setVisibility(View.VISIBLE);
            // The test only checks for more than zero children, so a frame with two children
            // counts the same as one with a single child.
            owner.clickListener.activity.slotEnabled12 = owner.clickListener.activity.cardFrame12.getChildCount() > 0;
            owner.clickListener.activity.doorButton13.setVisibility(View.VISIBLE);
            // A reset moves no images, so each card stays in the frame it was in and the positions
            // a player remembers stay valid.
            owner.clickListener.activity.slotEnabled13 = owner.clickListener.activity.cardFrame13.getChildCount() > 0;
            owner.clickListener.activity.doorButton14.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled14 = owner.clickListener.activity.cardFrame14.getChildCount() > 0;
            owner.clickListener.activity.doorButton15.setVisibility(View.VISIBLE);
            owner.clickListener.activity.slotEnabled15 = owner.clickListener.activity.cardFrame15.getChildCount() > 0;
            // Index 16, the second card of this check, is reset like the others.
            owner.clickListener.activity.doorButton16.setVisibility(View.VISIBLE);
            // On a miss, cardImage16 stays in its frame, so slotEnabled16 turns true and the
            // listener accepts index 16 as a first pick again.
            owner.clickListener.activity.slotEnabled16 = owner.clickListener.activity.cardFrame16.getChildCount() > 0;
            owner.clickListener.activity.doorButton17.setVisibility(View.VISIBLE);
            // Index 17's flag is reset by the same rule, even though its door was not part of this
            // pair.
            owner.clickListener.activity.slotEnabled17 = owner.clickListener.activity.cardFrame17.getChildCount() > 0;
            owner.clickListener.activity.doorButton18.setVisibility(View.VISIBLE);
            // Slots 17 to 19 come after the second card's index but are reset the same way; their
            // position relative to 16 changes nothing.
            owner.clickListener.activity.slotEnabled18 = owner.clickListener.activity.cardFrame18.getChildCount() > 0;
            owner.clickListener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Index 19 is the last slot reset. After this block every door is visible, and each
            // slot's flag matches whether its frame still has a child.
            owner.clickListener.activity.slotEnabled19 = owner.clickListener.activity.cardFrame19.getChildCount() > 0;

        }
        // The pair is settled, so the next tap is a first pick again.
        owner.clickListener.activity.pickCount = 0;
    }
}
