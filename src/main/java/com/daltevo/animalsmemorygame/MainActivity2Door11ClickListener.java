/*
 * Turns taps on slot 10's door into picks. With pickCount 0 it hides the door with animation5,
 * records firstPickDoor 11 and the card value from cardIds, and moves pickCount to 1. With
 * pickCount 1 it records secondPick, hides and disables the door, locks input and hands off to
 * MainActivity2Door11CheckPoster.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 10. pickCount decides whether this tap is the first or the second card of
 * a pair.
 */
final class MainActivity2Door11ClickListener implements View.OnClickListener {
    final MainActivity2 activity;
    /**
     * Raw List, so the element at index 10 is cast to Integer on each read.
     */
    private final List cardIds;

    /**
     * ids must hold an Integer at index 10. A shorter list or a different element type throws on
     * click.
     */
    MainActivity2Door11ClickListener(final MainActivity2 activity, final List<Integer> ids) {
        this.activity = activity;
        this.cardIds = ids;
    }

    @Override
    public final void onClick(View view) {
        if (activity.pickCount == 0) {
            // A disabled slot ignores taps while it is the first card.
            if (activity.slotEnabled10) {
                activity.doorButton10.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton10.setAnimation(activity.animation);
                activity.slotEnabled10 = false;
                activity.pickCount = 1;
                // Stores the first slot as index plus one, so slot 10 becomes 11.
                activity.firstPickDoor = 11;
                activity.firstPick = (Integer) cardIds.get(10);
                System.out.println(activity.firstPick);
            }
        } else if (activity.pickCount == 1 && activity.slotEnabled10) {
            // Requiring slotEnabled10 here means slot 10 cannot be both picks, because its flag
            // was cleared on the first pick.
            activity.secondPick = (Integer) cardIds.get(10);
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;
            activity.doorButton10.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton10.setAnimation(activity.animation);
            // runOnUiThread, called here from a click that is already on the UI thread, runs the
            // poster at once rather than queuing it.
            activity.slotEnabled10 = false;
            // Post the match check separately
            activity.runOnUiThread(new MainActivity2Door11CheckPoster(this));
        }
    }
}
