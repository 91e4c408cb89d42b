/*
 * Handles taps on card 7, the door in row 3, column 1. A first pick hides the door and stores
 * tiles index 6 as lastImageA. A second pick stores it as lastImageB, sets flipCount to 2 and
 * passes control to MainActivity1Door7CheckPoster. The poster's delayed
 * MainActivity1Door7MatchCheck settles the pair and sets flipCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for card 7 (R3C1), whose image is tiles index 6. It shares flipCount, firstPickDoor
 * and the last-image fields with the other card listeners through the activity.
 */
final class MainActivity1Door7ClickListener implements View.OnClickListener {

    /**
     * MainActivity1Door7MatchCheck reaches this field as owner.owner.activity.
     */
    final MainActivity1 activity;

    private final List tiles;

    MainActivity1Door7ClickListener(MainActivity1 activity, List tiles) {
        this.activity = activity;
        this.tiles = tiles;
    }

    public final void onClick(View view) {
        // A first flip opens card 7 only while its door is closed. It sets flipCount to 1 and
        // records 7 as the first card.
        if (activity.flipCount == 0) {
            if (activity.cardEnabled7) {
                activity.doorR3C1.setVisibility(View.INVISIBLE);
                // Each flip loads the animation again, so the door gets a newly inflated Animation
                // object.
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR3C1.setAnimation(activity.fadeAnimation);
                // With the flag cleared, a second tap on card 7 fails the second-pick test, so a
                // card cannot be paired with itself.
                activity.cardEnabled7 = false;
                activity.flipCount = 1;
                activity.firstPickDoor = 7;
                // The raw List must hold Integer values and at least 7 elements, otherwise this
                // cast or get throws.
                activity.lastImageA = ((Integer) tiles.get(6));
                System.out.println(activity.lastImageA);
            }
        } else {
            // A flipCount other than 0 or 1, such as 2, fails this test, and the tap is dropped.
            if (activity.flipCount == 1 && activity.cardEnabled7) {
                activity.lastImageB = ((Integer) tiles.get(6));
                System.out.println(activity.lastImageB);
                // flipCount 2 ignores every tap until the delayed check has settled this pair.
                activity.flipCount = 2;
                activity.doorR3C1.setVisibility(View.INVISIBLE);
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR3C1.setAnimation(activity.fadeAnimation);
                activity.cardEnabled7 = false;
                // onClick already runs on the UI thread, so this runs immediately.
                activity.runOnUiThread(new MainActivity1Door7CheckPoster(this));
            }
        }
    }
}
