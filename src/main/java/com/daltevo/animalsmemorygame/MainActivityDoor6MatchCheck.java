/*
 * Settles a pair whose second pick was the lower-right card, reaching all state through
 * wrapper.clickListener.activity. On equal ids it removes both images, grays both doors and raises
 * matchedPairs, progressTime and score. On different ids it deducts a point, shows all six doors
 * and re-arms those whose card still holds a child view. Both paths end by resetting clickCount to
 * 0, which lets the card listeners accept a first pick again.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

// Checks whether the two selected cards match, clears matched cards and updates the score
final class MainActivityDoor6MatchCheck implements Runnable {

    /**
     * The poster that scheduled this check, kept only to reach the click listener and, through it,
     * the activity.
     */
    final MainActivityDoor6CheckPoster wrapper;

    MainActivityDoor6MatchCheck(MainActivityDoor6CheckPoster wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Runs on the UI thread 300 ms after the second pick, because the poster's Handler was created
     * there.
     */
    @Override
    public final void run() {

        // pickedFirst must be non-null or equals throws. Equal values clear the pair chosen by
        // firstPickDoor; any other result shows the covers again.
        if (this.wrapper.clickListener.activity.pickedFirst.equals(this.wrapper.clickListener.activity.pickedSecond)) {
            // firstPickDoor picks the first card of the pair (1 to 5). Every case also removes
            // lowerRightImage from lowerRightCard and grays bottomRightDoor, so the second card is
            // always the same one in this task.
            if (this.wrapper.clickListener.activity.firstPickDoor == 1) {
                // The println only echoes firstPickDoor to standard output and does not affect
                // game state.
                System.out.println(this.wrapper.clickListener.activity.firstPickDoor);
                // Removing the image lowers topLeftCard's child count, which a later miss reads to
                // keep door1 disarmed.
                this.wrapper.clickListener.activity.topLeftCard.removeView(this.wrapper.clickListener.activity.topLeftImage);
                // getResources().getColor resolves light_gray to a color int, which marks the
                // cleared door.
                this.wrapper.clickListener.activity.door1.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                // The lower-right half is cleared the same way in every branch, because this check
                // is scheduled by card six's second pick.
                this.wrapper.clickListener.activity.lowerRightCard.removeView(this.wrapper.clickListener.activity.lowerRightImage);
                this.wrapper.clickListener.activity.bottomRightDoor.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.firstPickDoor == 2) {
                System.out.println(this.wrapper.clickListener.activity.firstPickDoor);
                // Slot 2 is topRightCard with door2.
                this.wrapper.clickListener.activity.topRightCard.removeView(this.wrapper.clickListener.activity.topRightImage);
                this.wrapper.clickListener.activity.door2.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.lowerRightCard.removeView(this.wrapper.clickListener.activity.lowerRightImage);
                this.wrapper.clickListener.activity.bottomRightDoor.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.firstPickDoor == 3) {
                System.out.println(this.wrapper.clickListener.activity.firstPickDoor);
                // Slot 3 is middleLeftCard with door3, and slot 4 below is middleRightCard with
                // door4.
                this.wrapper.clickListener.activity.middleLeftCard.removeView(this.wrapper.clickListener.activity.middleLeftImage);
                this.wrapper.clickListener.activity.door3.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.lowerRightCard.removeView(this.wrapper.clickListener.activity.lowerRightImage);
                this.wrapper.clickListener.activity.bottomRightDoor.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.firstPickDoor == 4) {
                System.out.println(this.wrapper.clickListener.activity.firstPickDoor);
                this.wrapper.clickListener.activity.middleRightCard.removeView(this.wrapper.clickListener.activity.middleRightImage);
                this.wrapper.clickListener.activity.door4.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.lowerRightCard.removeView(this.wrapper.clickListener.activity.lowerRightImage);
                this.wrapper.clickListener.activity.bottomRightDoor.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.firstPickDoor == 5) {
                System.out.println(this.wrapper.clickListener.activity.firstPickDoor);
                // Slot 5 is lowerLeftCard with door5. Slot 6 has no case because card six cannot
                // be its own first pick.
                this.wrapper.clickListener.activity.lowerLeftCard.removeView(this.wrapper.clickListener.activity.lowerLeftImage);
                this.wrapper.clickListener.activity.door5.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.lowerRightCard.removeView(this.wrapper.clickListener.activity.lowerRightImage);
                this.wrapper.clickListener.activity.bottomRightDoor.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // This runs for every equal pair, even when firstPickDoor matches none of the cases.
            // matchedPairs goes up by one, the timer gains 3 and the score gains 10, e.g. 20 becomes 30.
            this.wrapper.clickListener.activity.matchedPairs = this.wrapper.clickListener.activity.matchedPairs + 1;
            // progressTime gains 3 per match, so two matches add 6.
            this.wrapper.clickListener.activity.progressTime += 3;
            this.wrapper.clickListener.activity.score = this.wrapper.clickListener.activity.score + 10;
            // Prefixing an empty string turns the int into text, so 30 becomes "30".
            this.wrapper.clickListener.activity.scoreText.setText("" + this.wrapper.clickListener.activity.score);
        } else {
            // A miss costs one point, e.g. 30 becomes 29.
            this.wrapper.clickListener.activity.score--;
            // matchedPairs and progressTime stay unchanged on a miss.
            this.wrapper.clickListener.activity.scoreText.setText("" + this.wrapper.clickListener.activity.score);
            // Each of the six cover views is shown again; its doorEnabled flag is set true only while
            // its card still holds its image, so only unmatched cards can be picked as a first card
            // again.
            this.wrapper.clickListener.activity.door1.setVisibility(View.VISIBLE);
            // For example, if slots 1 and 6 matched earlier and the image was topLeftCard's only
            // child, the count is 0, so door1 reappears but stays disarmed.
            this.wrapper.clickListener.activity.doorEnabledTopLeft = this.wrapper.clickListener.activity.topLeftCard.getChildCount() > 0;
            this.wrapper.clickListener.activity.door2.setVisibility(View.VISIBLE);
            // Each assignment overwrites the flag outright, so doors that were disarmed only by a
            // pick get true back.
            this.wrapper.clickListener.activity.doorEnabledTopRight = this.wrapper.clickListener.activity.topRightCard.getChildCount() > 0;
            this.wrapper.clickListener.activity.door3.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.doorEnabledMiddleLeft = this.wrapper.clickListener.activity.middleLeftCard.getChildCount() > 0;
            this.wrapper.clickListener.activity.door4.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.doorEnabledMiddleRight = this.wrapper.clickListener.activity.middleRightCard.getChildCount() > 0;
            this.wrapper.clickListener.activity.door5.setVisibility(View.VISIBLE);
            // If card five was the missed first pick, it still holds lowerLeftImage, so its flag
            // returns to true.
            this.wrapper.clickListener.activity.doorEnabledLowerLeft = this.wrapper.clickListener.activity.lowerLeftCard.getChildCount() > 0;
            this.wrapper.clickListener.activity.bottomRightDoor.setVisibility(View.VISIBLE);
            // Card six itself is re-armed here the same way, since a miss removes no image.
            this.wrapper.clickListener.activity.doorEnabledLowerRight = this.wrapper.clickListener.activity.lowerRightCard.getChildCount() > 0;
        }
        // The pair is settled, so the next tap is a first pick again.
        this.wrapper.clickListener.activity.clickCount = 0;
    }
}
