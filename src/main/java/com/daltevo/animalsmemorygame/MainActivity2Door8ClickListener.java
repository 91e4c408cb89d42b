/*
 * Turns taps on slot 7 into picks of a two-card round whose state lives on the shared
 * MainActivity2. With pickCount 0 a tap records the first pick, with 1 it records the second, and
 * with 2 it is ignored. The second pick goes through runOnUiThread to
 * MainActivity2Door8CheckPoster, which delays a MainActivity2Door8MatchCheck. That check reads
 * firstPick, secondPick and firstPickDoor and sets pickCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 7. A first pick stores firstPickDoor 8 (slot index plus one) and the Integer
 * at cards index 7; a second pick stores secondPick and schedules the match check.
 */
final class MainActivity2Door8ClickListener implements View.OnClickListener {
    final MainActivity2 activity;
    /**
     * Indexed by slot number; element 7 must be an Integer, or the casts in onClick throw
     * ClassCastException.
     */
    private final List cards;

    MainActivity2Door8ClickListener(MainActivity2 activity, List cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public final void onClick(View view) {
        // A tap on slot 7 changes nothing while slotEnabled7 is false or while pickCount is 2.
        if (activity.pickCount == 0) {
            if (activity.slotEnabled7) {
                activity.doorButton7.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton7.setAnimation(activity.animation);
                // Clearing the flag keeps a second tap on slot 7 from being taken as its own
                // second pick.
                activity.slotEnabled7 = false;

                activity.pickCount = 1;
                activity.firstPickDoor = 8;
                activity.firstPick = (Integer) cards.get(7);
                System.out.println(activity.firstPick);
            }

        } else if (activity.pickCount == 1 && activity.slotEnabled7) {
            activity.secondPick = (Integer) cards.get(7);
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;

            activity.doorButton7.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton7.setAnimation(activity.animation);
            activity.slotEnabled7 = false;

            // onClick already runs on the main thread, where runOnUiThread runs the action at
            // once.
            activity.runOnUiThread(new MainActivity2Door8CheckPoster(this));
        }
    }
}
