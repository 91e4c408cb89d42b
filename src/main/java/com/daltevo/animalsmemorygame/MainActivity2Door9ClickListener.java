/*
 * Handles taps on slot 8 for the round state shared on MainActivity2. With pickCount 0 a tap
 * records a first pick, with 1 a second pick, and with 2 nothing happens. The second pick passes
 * through runOnUiThread to MainActivity2Door9CheckPoster. Its delayed MainActivity2Door9MatchCheck
 * reads the stored picks and resets pickCount.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 8 (doorButton8, slotEnabled8). Unlike the first activity, its image is
 * element 8 of cards and firstPickDoor is set to 9.
 */
final class MainActivity2Door9ClickListener implements View.OnClickListener {
    MainActivity2Door9ClickListener(MainActivity2 activity, List cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public final void onClick(View view) {
        // pickCount 0 means no card is face up. A first pick is taken only while slotEnabled8 is
        // true.
        if(activity.pickCount == 0){
            if (activity.slotEnabled8 != false) {
                activity.doorButton8.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton8.setAnimation(activity.animation);
                // Clearing the flag keeps a second tap on slot 8 from being read as its own match.
                activity.slotEnabled8 = false;
                activity.pickCount = 1;
                activity.firstPickDoor = 9;
                // The list element must be an Integer, or the cast throws.
                activity.firstPick = (Integer) cards.get(8);
                System.out.println(activity.firstPick);
            }
        }
        else if (activity.pickCount == 1 && activity.slotEnabled8) {
            activity.secondPick = (Integer) cards.get(8);
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount=2;
            activity.doorButton8.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity,R.anim.animation5);
            activity.doorButton8.setAnimation(activity.animation);
            activity.slotEnabled8 = false;
            // On the main thread, runOnUiThread runs the poster at once, so only the Handler delay
            // separates this tap from the check.
            activity.runOnUiThread(new MainActivity2Door9CheckPoster(this));
        }
    }

    final MainActivity2 activity;
    /**
     * Indexed by slot; only element 8 is read here.
     */
    private final List cards;
}
