/*
 * Turns card 5 face up on a tap and stores it as the first or second pick, in fields on
 * MainActivity1. A second pick freezes taps with flipCount 2 and passes control to
 * MainActivity1Door5CheckPoster, whose delayed check compares lastImageA with lastImageB and
 * resets flipCount.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for card 5 (R2C2), whose image is tiles index 4. It shares flipCount, firstPickDoor
 * and the last-image fields with the other card listeners through the activity.
 */
final class MainActivity1Door5ClickListener implements View.OnClickListener {

    final MainActivity1 activity;

    /**
     * Raw list read here only at index 4; the match check compares its values, so equal Integers
     * make a pair.
     */
    private final List tiles;

    MainActivity1Door5ClickListener(MainActivity1 activity, List tiles) {
        this.activity = activity;
        this.tiles = tiles;
    }

    public final void onClick(View view) {
        // A first flip opens card 5 only while its door is closed. It sets flipCount to 1 and
        // records 5 as the first card.
        if (activity.flipCount == 0) {
            if (activity.cardEnabled5) {
                activity.doorR2C2.setVisibility(View.INVISIBLE);
                // Each flip loads a new animation5 into the shared fadeAnimation field, replacing
                // the one from the last flip.
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR2C2.setAnimation(activity.fadeAnimation);
                // Without clearing cardEnabled5 here, a second tap on card 5 would pass the check
                // below and pair the card with itself.
                activity.cardEnabled5 = false;
                activity.flipCount = 1;
                activity.firstPickDoor = 5;
                // The raw List must hold Integer values and at least 5 elements, otherwise this
                // cast or get throws.
                activity.lastImageA = ((Integer) tiles.get(4));
                System.out.println(activity.lastImageA);
            }
        } else {
            // flipCount 2, or card 5 already open or matched, means the tap is ignored.
            if (activity.flipCount == 1 && activity.cardEnabled5) {
                activity.lastImageB = ((Integer) tiles.get(4));
                System.out.println(activity.lastImageB);
                // flipCount 2 ignores every tap until the delayed check has settled this pair.
                activity.flipCount = 2;
                activity.doorR2C2.setVisibility(View.INVISIBLE);
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR2C2.setAnimation(activity.fadeAnimation);
                activity.cardEnabled5 = false;
                // onClick already runs on the UI thread, so this runs immediately.
                activity.runOnUiThread(new MainActivity1Door5CheckPoster(this));
            }
        }
    }
}
