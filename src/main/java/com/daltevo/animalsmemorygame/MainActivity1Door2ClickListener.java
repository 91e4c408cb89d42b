/*
 * Opens card two on a tap and records it in activity fields as the first or second pick of a pair.
 * A first pick stores the card number and image id. A second pick stores the other image id, locks
 * the board and starts the chain, poster then match check, that settles the pair and puts
 * flipCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Handles taps on card two, the door at row 1 column 2. flipCount (0 or 1, 2 while a pair is
 * checked) decides whether this tap opens the first card of a pair or the second.
 */
final class MainActivity1Door2ClickListener implements View.OnClickListener {

    final MainActivity1 activity;
    /**
     * Image ids in card order. Only index 1 is read here, so the list needs at least two elements
     * or get throws.
     */
    private final List cardIds;

    MainActivity1Door2ClickListener(MainActivity1 activity, List cardIds) {
        this.activity = activity;
        this.cardIds = cardIds;
    }

    @Override
    public final void onClick(View view) {

        if (activity.flipCount == 0) {
            // On the first flip, a door that is already open is ignored.
            if (activity.cardEnabled2) {

                activity.doorR1C2.setVisibility(View.INVISIBLE);

                // Each flip loads a fresh animation and stores it on the activity, replacing the
                // one from the previous flip.
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR1C2.setAnimation(activity.fadeAnimation);
                activity.cardEnabled2 = false;

                activity.flipCount = 1;
                // firstPickDoor keeps the first card's number, here 2, so the match check knows which
                // other cell belongs to the pair.
                activity.firstPickDoor = 2;
                // Card n reads index n - 1 of cardIds, so card two reads index 1. The list must
                // hold Integer values.
                activity.lastImageA = (Integer) this.cardIds.get(1);

                System.out.println(activity.firstPickDoor);
            }
        } else {

            // flipCount 2 fails this test, so taps during the 300 ms wait do nothing. The
            // cardEnabled2 test stops card two from being paired with itself.
            if (activity.flipCount == 1 && activity.cardEnabled2) {

                activity.lastImageB = (Integer) this.cardIds.get(1);
                // flipCount 2 ignores every tap until the delayed check has settled this pair.
                activity.flipCount = 2;

                activity.doorR1C2.setVisibility(View.INVISIBLE);
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR1C2.setAnimation(activity.fadeAnimation);
                activity.cardEnabled2 = false;

                // The click arrives on the UI thread, so this runs at once. The 300 ms wait
                // happens inside.
                activity.runOnUiThread(new MainActivity1Door2CheckPoster(this));

            }
        }


    }
}
