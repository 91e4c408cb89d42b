/*
 * Settles a two-card pick whose second card is slot 0, once the first pick's slot is in
 * firstPickDoor, its card id in firstPick and slot 0's card id in secondPick. A poster holds the
 * path to the activity, and run reads all game state from the activity when it runs, not when it
 * was built. On equal ids it takes the images out of the first slot and slot 0, grays both doors
 * and raises matchedPairs, progressTime and score. On different ids it lowers score, shows all
 * twenty doors again and sets each slot's enabled flag from its frame. Both paths end by setting
 * pickCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Settles a pair whose second pick was slot 0. It reads both picks from the activity reached
 * through owner.listener and changes views, so it has to run on the main thread.
 */
final class MainActivity2Door1MatchCheck implements Runnable {

    /**
     * This is the only path to the activity; every field read below lives on
     * owner.listener.activity.
     */
    final MainActivity2Door1CheckPoster owner;

    /**
     * Keeps only the poster reference and copies no game state, so run uses any values changed
     * between construction and run.
     */
    MainActivity2Door1MatchCheck(MainActivity2Door1CheckPoster poster) {

        owner = poster;

    }

    /**
     * Either clears the matched pair or turns every door back. firstPick and secondPick must both
     * be set before this runs, because a null firstPick throws on equals.
     */
    public final void run() {
        // equals compares the Integer values. With ==, two boxed values above 127 can be separate
        // objects, and a real match would count as a miss.
        if (owner.listener.activity.firstPick.equals(owner.listener.activity.secondPick)) {
            // firstPickDoor holds the 1-based slot of the first pick, and slot 0 is always the second.
            // Each branch therefore clears slot firstPickDoor - 1 together with slot 0; here firstPickDoor
            // 2 means slots 1 and 0.
            if (owner.listener.activity.firstPickDoor == 2) {
                // Writes the slot number to standard output only; no game state depends on it.
                System.out.println(owner.listener.activity.firstPickDoor);
                // Removing the image from its frame takes the card picture off the board; nothing
                // in this class puts it back.
                owner.listener.activity.cardFrame1.removeView(owner.listener.activity.cardImage1);
                // The light gray background marks the door of a matched slot and stays after the
                // door is shown again.
                owner.listener.activity.doorButton1.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                // Slot 0's image and door are handled last in every branch. The four calls touch
                // different views, so their order within a branch does not change the result.
                owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                // setBackgroundColor replaces whatever background the door had with a plain color,
                // and nothing in this class puts the earlier background back.
                owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
            } else {
                // Example: firstPickDoor 3 clears cardFrame2 and cardFrame0.
                if (owner.listener.activity.firstPickDoor == 3) {
                    // Reached only when firstPickDoor is not 2. Because firstPickDoor holds one
                    // int, at most one branch of this chain runs.
                    System.out.println(owner.listener.activity.firstPickDoor);
                    owner.listener.activity.cardFrame2.removeView(owner.listener.activity.cardImage2);
                    owner.listener.activity.doorButton2.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                    owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                    owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                } else {
                    // Example: firstPickDoor 4 means slot 3 was picked first, so cardFrame3 and
                    // doorButton3 change along with slot 0.
                    if (owner.listener.activity.firstPickDoor == 4) {
                        System.out.println(owner.listener.activity.firstPickDoor);
                        // The frame stays in the layout after losing its image, and its child
                        // count drops by one. The miss branch reads that count later.
                        owner.listener.activity.cardFrame3.removeView(owner.listener.activity.cardImage3);
                        // No door is shown or enabled on a match, so the visibility and
                        // slotEnabled flag of both slots stay as the taps left them.
                        owner.listener.activity.doorButton3.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                        owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                    } else {
                        if (owner.listener.activity.firstPickDoor == 5) {
                            System.out.println(owner.listener.activity.firstPickDoor);
                            owner.listener.activity.cardFrame4.removeView(owner.listener.activity.cardImage4);
                            owner.listener.activity.doorButton4.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                            owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                        } else {
                            // Example: firstPickDoor 6 pairs slot 5 with slot 0.
                            if (owner.listener.activity.firstPickDoor == 6) {
                                System.out.println(owner.listener.activity.firstPickDoor);
                                owner.listener.activity.cardFrame5.removeView(owner.listener.activity.cardImage5);
                                owner.listener.activity.doorButton5.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                            } else {
                                if (owner.listener.activity.firstPickDoor == 7) {
                                    System.out.println(owner.listener.activity.firstPickDoor);
                                    owner.listener.activity.cardFrame6.removeView(owner.listener.activity.cardImage6);
                                    owner.listener.activity.doorButton6.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                    owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                    owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                } else {
                                    // Each level down the chain adds one more test. firstPickDoor
                                    // 20 is compared 19 times, against 2 through 20, before its
                                    // branch runs.
                                    if (owner.listener.activity.firstPickDoor == 8) {
                                        System.out.println(owner.listener.activity.firstPickDoor);
                                        owner.listener.activity.cardFrame7.removeView(owner.listener.activity.cardImage7);
                                        owner.listener.activity.doorButton7.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                        owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                        owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                    } else {
                                        if (owner.listener.activity.firstPickDoor == 9) {
                                            System.out.println(owner.listener.activity.firstPickDoor);
                                            owner.listener.activity.cardFrame8.removeView(owner.listener.activity.cardImage8);
                                            owner.listener.activity.doorButton8.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                            owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                            owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                        } else {
                                            // Example: firstPickDoor 10 removes cardImage9 from
                                            // cardFrame9, paints doorButton9 and then does the
                                            // same for slot 0.
                                            if (owner.listener.activity.firstPickDoor == 10) {
                                                System.out.println(owner.listener.activity.firstPickDoor);
                                                owner.listener.activity.cardFrame9.removeView(owner.listener.activity.cardImage9);
                                                owner.listener.activity.doorButton9.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                            } else {
                                                if (owner.listener.activity.firstPickDoor == 11) {
                                                    System.out.println(owner.listener.activity.firstPickDoor);
                                                    owner.listener.activity.cardFrame10.removeView(owner.listener.activity.cardImage10);
                                                    owner.listener.activity.doorButton10.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                    owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                    owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                } else {
                                                    // getResources().getColor looks up the color again
                                                    // for each door instead of storing it once for the
                                                    // branch.
                                                    if (owner.listener.activity.firstPickDoor == 12) {
                                                        System.out.println(owner.listener.activity.firstPickDoor);
                                                        owner.listener.activity.cardFrame11.removeView(owner.listener.activity.cardImage11);
                                                        owner.listener.activity.doorButton11.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                        owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                        owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                    } else {
                                                        if (owner.listener.activity.firstPickDoor == 13) {
                                                            System.out.println(owner.listener.activity.firstPickDoor);
                                                            owner.listener.activity.cardFrame12.removeView(owner.listener.activity.cardImage12);
                                                            owner.listener.activity.doorButton12.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                            owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                            owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                        } else {
                                                            // Example: firstPickDoor 14 clears slot 13 together
                                                            // with slot 0.
                                                            if (owner.listener.activity.firstPickDoor == 14) {
                                                                System.out.println(owner.listener.activity.firstPickDoor);
                                                                owner.listener.activity.cardFrame13.removeView(owner.listener.activity.cardImage13);
                                                                owner.listener.activity.doorButton13.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                                owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                            } else {
                                                                if (owner.listener.activity.firstPickDoor == 15) {
                                                                    System.out.println(owner.listener.activity.firstPickDoor);
                                                                    owner.listener.activity.cardFrame14.removeView(owner.listener.activity.cardImage14);
                                                                    owner.listener.activity.doorButton14.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                    owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                                    owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                } else {
                                                                    // Example: firstPickDoor 16 clears slot 15 together
                                                                    // with slot 0.
                                                                    if (owner.listener.activity.firstPickDoor == 16) {
                                                                        System.out.println(owner.listener.activity.firstPickDoor);
                                                                        owner.listener.activity.cardFrame15.removeView(owner.listener.activity.cardImage15);
                                                                        owner.listener.activity.doorButton15.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                        owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                                        owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                    } else {
                                                                        if (owner.listener.activity.firstPickDoor == 17) {
                                                                            System.out.println(owner.listener.activity.firstPickDoor);
                                                                            owner.listener.activity.cardFrame16.removeView(owner.listener.activity.cardImage16);
                                                                            owner.listener.activity.doorButton16.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                            owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                                            owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                        } else {
                                                                            // Example: firstPickDoor 18 clears slot 17 together
                                                                            // with slot 0.
                                                                            if (owner.listener.activity.firstPickDoor == 18) {
                                                                                System.out.println(owner.listener.activity.firstPickDoor);
                                                                                owner.listener.activity.cardFrame17.removeView(owner.listener.activity.cardImage17);
                                                                                owner.listener.activity.doorButton17.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                                owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                                                owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                            } else {
                                                                                if (owner.listener.activity.firstPickDoor == 19) {
                                                                                    System.out.println(owner.listener.activity.firstPickDoor);
                                                                                    owner.listener.activity.cardFrame18.removeView(owner.listener.activity.cardImage18);
                                                                                    owner.listener.activity.doorButton18.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                                    owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                                                    owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                                } else {
                                                                                    // Last branch: firstPickDoor 20 clears cardFrame19 with
                                                                                    // slot 0. A value outside 2 to 20 removes no views,
                                                                                    // but the counters below are still updated.
                                                                                    if (owner.listener.activity.firstPickDoor == 20) {
                                                                                        System.out.println(owner.listener.activity.firstPickDoor);
                                                                                        // cardFrame19 and doorButton19 belong to the last
                                                                                        // slot, the highest index any branch touches.
                                                                                        owner.listener.activity.cardFrame19.removeView(owner.listener.activity.cardImage19);

                                                                                        owner.listener.activity.doorButton19.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                                        owner.listener.activity.cardFrame0.removeView(owner.listener.activity.cardImage0);
                                                                                        // After this the nested else blocks close and
                                                                                        // control reaches the match counters below,
                                                                                        // whichever branch ran or if none did.
                                                                                        owner.listener.activity.doorButton0.setBackgroundColor(owner.listener.activity.getResources().getColor(R.color.light_gray));
                                                                                    }

                                                                                }

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Runs once for every match, whichever branch ran. It counts one more matched pair,
            // adds 3 to progressTime and 10 to the score.
            owner.listener.activity.matchedPairs++;
            // This class only adds to progressTime and never reads it. After four matches it is 12
            // higher.
            owner.listener.activity.progressTime += 3;
            // Each match adds 10 and each miss takes 1, so 3 matches and 4 misses move the score
            // by 30 - 4 = 26.
            owner.listener.activity.score += 10;
            // Concatenating with "" turns the int into text. setText(int) would treat the number
            // as a string resource id.
            owner.listener.activity.scoreText.setText("" + owner.listener.activity.score);
        } else  {

            // A miss costs one point, and nothing here stops the score from going below zero.
            owner.listener.activity.score--;
            // The label is updated right after the decrement, so a score of 5 shows 4 once the
            // miss is settled.
            owner.listener.activity.scoreText.setText("" + owner.listener.activity.score);
            // On a miss every door from 0 to 19 is shown again, not only the two just picked. Each
            // slotEnabled flag is set next to its door, true only while the slot's frame still
            // holds its image, so a cleared slot's door stays off.
            owner.listener.activity.doorButton0.setVisibility(View.VISIBLE);
            // A miss removes no image during this run, so slot 0, the second pick, is enabled
            // again if its frame still has a child.
            owner.listener.activity.slotEnabled0 = owner.listener.activity.cardFrame0.getChildCount() > 0;
            owner.listener.activity.doorButton1.setVisibility(View.VISIBLE);
            // A slot matched earlier has a door that is light gray from that match, and that door
            // becomes visible again here. Its flag stays false when its frame has no children
            // left.
            owner.listener.activity.slotEnabled1 = owner.listener.activity.cardFrame1.getChildCount() > 0;
            owner.listener.activity.doorButton2.setVisibility(View.VISIBLE);
            // Each pair of lines handles one slot and reads nothing the other pairs write, so the
            // pairs can run in any order.
            owner.listener.activity.slotEnabled2 = owner.listener.activity.cardFrame2.getChildCount() > 0;
            owner.listener.activity.doorButton3.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled3 = owner.listener.activity.cardFrame3.getChildCount() > 0;
            owner.listener.activity.doorButton4.setVisibility(View.VISIBLE);
            // Example: if firstPickDoor was 5, slot 4's door is made visible here, and
            // slotEnabled4 becomes true while cardFrame4 still has a child.
            owner.listener.activity.slotEnabled4 = owner.listener.activity.cardFrame4.getChildCount() > 0;
            owner.listener.activity.doorButton5.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled5 = owner.listener.activity.cardFrame5.getChildCount() > 0;
            owner.listener.activity.doorButton6.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled6 = owner.listener.activity.cardFrame6.getChildCount() > 0;
            owner.listener.activity.doorButton7.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled7 = owner.listener.activity.cardFrame7.getChildCount() > 0;
            owner.listener.activity.doorButton8.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled8 = owner.listener.activity.cardFrame8.getChildCount() > 0;
            owner.listener.activity.doorButton9.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled9 = owner.listener.activity.cardFrame9.getChildCount() > 0;
            owner.listener.activity.doorButton10.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled10 = owner.listener.activity.cardFrame10.getChildCount() > 0;
            owner.listener.activity.doorButton11.setVisibility(View.VISIBLE);
            // firstPick, secondPick and firstPickDoor keep their values on both paths. Only
            // pickCount is reset after this block.
            owner.listener.activity.slotEnabled11 = owner.listener.activity.cardFrame11.getChildCount() > 0;
            owner.listener.activity.doorButton12.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled12 = owner.listener.activity.cardFrame12.getChildCount() > 0;
            owner.listener.activity.doorButton13.setVisibility(View.VISIBLE);
            // These are plain activity fields that the click listeners also read and write. Every
            // read and write in this class happens on the main thread.
            owner.listener.activity.slotEnabled13 = owner.listener.activity.cardFrame13.getChildCount() > 0;
            owner.listener.activity.doorButton14.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled14 = owner.listener.activity.cardFrame14.getChildCount() > 0;
            owner.listener.activity.doorButton15.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled15 = owner.listener.activity.cardFrame15.getChildCount() > 0;
            owner.listener.activity.doorButton16.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled16 = owner.listener.activity.cardFrame16.getChildCount() > 0;
            owner.listener.activity.doorButton17.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled17 = owner.listener.activity.cardFrame17.getChildCount() > 0;
            owner.listener.activity.doorButton18.setVisibility(View.VISIBLE);
            owner.listener.activity.slotEnabled18 = owner.listener.activity.cardFrame18.getChildCount() > 0;
            owner.listener.activity.doorButton19.setVisibility(View.VISIBLE);
            // Slot 19 is the last slot, so the twenty slots 0 to 19 line up with firstPickDoor
            // values 1 to 20.
            owner.listener.activity.slotEnabled19 = owner.listener.activity.cardFrame19.getChildCount() > 0;
        }

        // The pair is settled, so the next tap is a first pick again.
        owner.listener.activity.pickCount = 0;
    }
}
