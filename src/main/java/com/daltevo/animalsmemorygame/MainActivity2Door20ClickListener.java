/*
 * Handles taps on slot 19's door, using the shared pickCount to tell a first pick from a second.
 * When pickCount is 0, it hides the door, sets firstPickDoor to 20 and stores the card id. When
 * pickCount is 1, it stores the second id, sets pickCount to 2 and hands off to the delayed check.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Tap handler for slot 19, the last card; firstPickDoor 20 marks it as the first pick.
 */
final class MainActivity2Door20ClickListener implements View.OnClickListener {

    final MainActivity2 activity;
    private final List cards;

    MainActivity2Door20ClickListener(MainActivity2 activity, List cards) {

        this.activity = activity;
        this.cards = cards;

    }


    public final void onClick(View view) {
        if (activity.pickCount == 0) {
            if (activity.slotEnabled19) {
                // INVISIBLE keeps the door's layout space, so other cards stay put.
                activity.doorButton19.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton19.setAnimation(activity.animation);
                activity.slotEnabled19 = false;
                activity.pickCount = 1;
                activity.firstPickDoor = 20;
                // The raw list is cast on each read. Element 19 must exist and be an Integer, or
                // get or the cast throws.
                activity.firstPick = ((Integer) cards.get(19));
                System.out.println(activity.firstPick);
            }
        }else if (activity.pickCount == 1 && activity.slotEnabled19) {
            activity.secondPick = ((Integer) cards.get(19));
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;

            activity.doorButton19.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton19.setAnimation(activity.animation);
            activity.slotEnabled19 = false;

            // Already on the main thread, so this runs now; the 300 ms delay is inside the task.
            activity.runOnUiThread(new MainActivity2Door20CheckPoster(this));
        }

    }
}
