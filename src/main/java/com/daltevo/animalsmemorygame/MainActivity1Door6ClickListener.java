/*
 * Handles taps on card 6, the door in row 2, column 3. A first pick hides the door and stores
 * tiles index 5 as lastImageA. A second pick stores it as lastImageB, blocks input with flipCount
 * 2 and hands control to MainActivity1Door6CheckPoster. The poster's delayed
 * MainActivity1Door6MatchCheck scores the pair and resets flipCount to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for card 6 (R2C3), whose image is tiles index 5. It shares flipCount, firstPickDoor
 * and the last-image fields with the other card listeners through the activity.
 */
final class MainActivity1Door6ClickListener implements View.OnClickListener {

    /**
     * MainActivity1Door6MatchCheck reads this field later through owner.owner.activity, so it
     * stays package-visible.
     */
    final MainActivity1 activity;

    private final List tiles;

    MainActivity1Door6ClickListener(MainActivity1 activity, List tiles) {
        this.activity = activity;
        this.tiles = tiles;
    }

    public final void onClick(View view) {
        // A first flip opens card 6 only while its door is closed. It sets flipCount to 1 and
        // records 6 as the first card.
        if (activity.flipCount == 0) {
            if (activity.cardEnabled6) {
                activity.doorR2C3.setVisibility(View.INVISIBLE);
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR2C3.setAnimation(activity.fadeAnimation);
                // Clearing the flag makes a repeat tap on this same card fail the second-pick test
                // below, so a card cannot pair with itself.
                activity.cardEnabled6 = false;
                activity.flipCount = 1;
                activity.firstPickDoor = 6;
                // The raw List must hold Integer values and at least 6 elements, otherwise this
                // cast or get throws.
                activity.lastImageA = ((Integer) tiles.get(5));
                System.out.println(activity.lastImageA);
            }
        } else {
            // With flipCount 2 neither branch matches, so the tap does nothing.
            if (activity.flipCount == 1 && activity.cardEnabled6) {
                activity.lastImageB = ((Integer) tiles.get(5));
                System.out.println(activity.lastImageB);
                // flipCount 2 ignores every tap until the delayed check has settled this pair.
                activity.flipCount = 2;
                activity.doorR2C3.setVisibility(View.INVISIBLE);
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR2C3.setAnimation(activity.fadeAnimation);
                activity.cardEnabled6 = false;
                // onClick already runs on the UI thread, so this runs immediately.
                activity.runOnUiThread(new MainActivity1Door6CheckPoster(this));
            }
        }
    }
}
