/*
 * Handles taps on card 8. A first pick hides doorR3C2 and stores element 7 as lastImageA. A second
 * pick stores it as lastImageB, blocks input with flipCount 2 and posts the delayed check through
 * MainActivity1Door8CheckPoster.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for card 8, the door in row 3, column 2 (doorR3C2, cardEnabled8). Its image is
 * element 7 of cards, the 0-based index for card number 8.
 */
final class MainActivity1Door8ClickListener implements View.OnClickListener {
    /**
     * cards must hold Integer values and at least 8 elements, or get(7) throws.
     */
    MainActivity1Door8ClickListener(MainActivity1 activity, List cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public final void onClick(View view) {
        // flipCount 0 means no card is face up. A first pick is taken only while cardEnabled8 is
        // true.
        if(activity.flipCount == 0){
            // The flag is false after this card was flipped, and then the tap is ignored.
            if (activity.cardEnabled8 != false) {
                activity.doorR3C2.setVisibility(View.INVISIBLE);
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR3C2.setAnimation(activity.fadeAnimation);
                // Clearing it makes the second-pick test fail for this same card, so it cannot
                // pair with itself.
                activity.cardEnabled8 = false;
                activity.flipCount = 1;
                // Records the card number, so the later check knows that cell32 belongs to the
                // first pick.
                activity.firstPickDoor = 8;
                // The list element must be an Integer, or the cast throws.
                activity.lastImageA = (Integer) this.cards.get(7);
                System.out.println(activity.lastImageA);
            }
        }
        else if (activity.flipCount == 1 && activity.cardEnabled8) {
            // This branch needs flipCount 1, so at 2 every tap is dropped.
            activity.lastImageB = (Integer) this.cards.get(7);
            System.out.println(activity.lastImageB);
            // flipCount 2 ignores every tap until the delayed check has settled this pair.
            activity.flipCount = 2;
            activity.doorR3C2.setVisibility(View.INVISIBLE);
            activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorR3C2.setAnimation(activity.fadeAnimation);
            activity.cardEnabled8 = false;
            // onClick runs on the UI thread, so runOnUiThread runs the poster at once and the 300
            // ms delay starts now.
            activity.runOnUiThread(new MainActivity1Door8CheckPoster(this));
        }
    }

    /**
     * MainActivity1Door8MatchCheck reads this field through poster.clickHandler.activity.
     */
    final MainActivity1 activity;
    private final List cards;
}
