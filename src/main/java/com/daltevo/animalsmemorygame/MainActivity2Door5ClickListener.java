/*
 * Handles taps on slot 4's door, reading and writing the round state held by the shared
 * MainActivity2. An enabled slot tapped with no pick pending becomes the first pick and stores
 * values.get(4) and the marker 5. Tapped with one pick pending, it becomes the second pick, blocks
 * further taps with pickCount 2, and hands off through MainActivity2Door5CheckPoster to the
 * delayed MainActivity2Door5MatchCheck.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for card slot 4. It reads values.get(4), so the list must hold at least five
 * Integer entries.
 */
final class MainActivity2Door5ClickListener implements View.OnClickListener {
    /**
     * Package-private so MainActivity2Door5MatchCheck can reach game state through
     * holder.listener.activity.
     */
    final MainActivity2 activity;
    private final List values;

    MainActivity2Door5ClickListener(MainActivity2 activity, List list) {
        this.activity = activity;
        values = list;
    }

    @Override
    public final void onClick(View view) {
        // pickCount 0 makes this tap a first pick, and it is ignored while slotEnabled4 is false.
        if(activity.pickCount == 0) {
            if(activity.slotEnabled4) {
                activity.doorButton4.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton4.setAnimation(activity.animation);
                activity.slotEnabled4 = false;
                activity.pickCount = 1;
                // Slot index plus one; the pair check maps 5 back to slot 4.
                activity.firstPickDoor = 5;
                // The raw List makes this cast necessary; an entry that is not an Integer throws
                // ClassCastException here.
                activity.firstPick = (Integer) values.get(4);
                System.out.println(activity.firstPickDoor);
            }
        } else if(activity.pickCount == 1 && activity.slotEnabled4){
            // This branch is skipped for a tap on the slot-4 door just opened as first pick,
            // because that opening cleared slotEnabled4.
            activity.secondPick = (Integer) values.get(4);
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;
            activity.doorButton4.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton4.setAnimation(activity.animation);
            activity.slotEnabled4 = false;
            // Already on the UI thread, so the poster runs immediately and does the delaying
            // itself.
            activity.runOnUiThread(new MainActivity2Door5CheckPoster(this));
        }
    }
}
