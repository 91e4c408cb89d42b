/*
 * Turns a tap on card one into the first or second pick of a pair. It shares flipCount,
 * cardEnabled1, firstPickDoor and the image ids with the match check. A first pick records
 * firstPickDoor and lastImageA. A second pick records lastImageB, sets flipCount to 2 and starts
 * MainActivity1Door1CheckPoster, whose delayed check compares the two ids and sets flipCount back
 * to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Handles taps on card one, the door at row 1 column 1. flipCount (0 or 1, 2 while a pair is
 * checked) decides whether this tap opens the first card of a pair or the second.
 */
final class MainActivity1Door1ClickListener implements View.OnClickListener {

    final MainActivity1 activity;
    /**
     * A raw List: its elements are cast to Integer only when read, so an element of another type
     * fails with ClassCastException at the tap, not at construction.
     */
    private final List cardIds;

    MainActivity1Door1ClickListener(MainActivity1 activity, List cardIds) {
        this.activity = activity;
        this.cardIds = cardIds;
    }

    @Override
    public final void onClick(View view) {

        if (activity.flipCount == 0) {
            // On the first flip, a door that is already open is ignored.
            if (activity.cardEnabled1) {

                activity.doorR1C1.setVisibility(View.INVISIBLE);

                // The fade is loaded fresh on each tap and kept in the shared fadeAnimation field,
                // replacing whatever the last tap stored there.
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR1C1.setAnimation(activity.fadeAnimation);
                activity.cardEnabled1 = false;

                activity.flipCount = 1;
                // firstPickDoor keeps the first card's number, here 1, so the match check knows which
                // other cell belongs to the pair.
                activity.firstPickDoor = 1;
                // Card n reads index n - 1 of cardIds, so card one reads index 0. The list must
                // hold Integer values.
                activity.lastImageA = (Integer) this.cardIds.get(0);

                System.out.println(activity.firstPickDoor);

            }

        } else {

            // The cardEnabled1 test stops card one from being both picks of one pair, since a
            // first pick on it has already set the flag false.
            if (activity.flipCount == 1 && activity.cardEnabled1) {

                activity.lastImageB = (Integer) this.cardIds.get(0);

                System.out.println(activity.lastImageB);

                // flipCount 2 ignores every tap until the delayed check has settled this pair.
                activity.flipCount = 2;

                activity.doorR1C1.setVisibility(View.INVISIBLE);
                activity.fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorR1C1.setAnimation(activity.fadeAnimation);
                activity.cardEnabled1 = false;

                // The click arrives on the UI thread, so this runs at once. The 300 ms wait
                // happens inside.
                activity.runOnUiThread(new MainActivity1Door1CheckPoster(this));
            }
        }
    }


}
