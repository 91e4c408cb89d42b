/*
 * Turns taps on slot 6 into picks in MainActivity2's shared pair state. A first pick hides door 6,
 * records the slot and card value, and waits. A second pick records its value, blocks further taps
 * with pickCount 2 and hands off to MainActivity2Door7CheckPoster. The delayed
 * MainActivity2Door7MatchCheck that the poster schedules then compares the two values and sets
 * pickCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Handles taps on slot 6. A pickCount of 0 means this is the first card of a pair, and 1 means the
 * second.
 */
final class MainActivity2Door7ClickListener implements View.OnClickListener {
    final MainActivity2 activity;
    /**
     * Raw list of card values indexed by slot; this listener reads only index 6.
     */
    private final List cards;

    MainActivity2Door7ClickListener(MainActivity2 mainActivity2, List list) {
        this.activity = mainActivity2;
        this.cards = list;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.pickCount == 0) {
            // A first pick is taken only while slot 6 is enabled; otherwise the tap does nothing.
            if (this.activity.slotEnabled6) {
                this.activity.doorButton6.setVisibility(View.INVISIBLE);
                this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
                this.activity.doorButton6.setAnimation(this.activity.animation);
                this.activity.slotEnabled6 = false;
                this.activity.pickCount = 1;
                // Stores the slot index plus one, so the delayed check knows which other slot to
                // clear.
                this.activity.firstPickDoor = 7;

                // cards needs at least seven entries, with an Integer at index 6, or this throws.
                this.activity.firstPick = (Integer) this.cards.get(6);
                System.out.println(this.activity.firstPick);

            }
        } else if (this.activity.pickCount == 1 && this.activity.slotEnabled6) {
            // This branch also requires slotEnabled6, so slot 6 can never be paired with itself.
            // Its own first pick set the flag to false, so a second tap on it falls through and
            // does nothing.
            this.activity.secondPick = (Integer) this.cards.get(6);
            System.out.println(this.activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            this.activity.pickCount = 2;
            this.activity.doorButton6.setVisibility(View.INVISIBLE);
            this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
            this.activity.doorButton6.setAnimation(this.activity.animation);
            this.activity.slotEnabled6 = false;
            // onClick already runs on the UI thread, so runOnUiThread runs the poster at once
            // rather than queueing it.
            this.activity.runOnUiThread(new MainActivity2Door7CheckPoster(this));
        }
    }
}
