/*
 * Handles taps on slot 2's door in two stages, keeping all state on the shared MainActivity2. A
 * first pick hides the door, disables the slot and stores its card and marker. A second pick
 * stores secondPick, sets pickCount to 2 and runs MainActivity2Door3CheckPoster, which schedules
 * the match check.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 2. pickCount 0 means this tap starts a pair, and 1 means it completes
 * one.
 */
final class MainActivity2Door3ClickListener implements View.OnClickListener {
     final MainActivity2 activity;
    /**
     * Holds card values by slot. Only index 2 is read, so the list needs at least three entries.
     */
    private final List cardIds;

     MainActivity2Door3ClickListener(MainActivity2 activity, List list) {
        this.activity = activity;
        this.cardIds = list;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.pickCount == 0) {
            // A disabled slot ignores the tap, and pickCount stays 0.
            if (this.activity.slotEnabled2) {
                this.activity.doorButton2.setVisibility(View.INVISIBLE);

                // animation is a single activity field that every pick replaces when it loads one.
                this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
                this.activity.doorButton2.setAnimation(this.activity.animation);

                this.activity.slotEnabled2 = false;
                this.activity.pickCount = 1;
                // firstPickDoor records the first slot plus one (3 for slot 2), which the match
                // runnables use to find it.
                this.activity.firstPickDoor = 3;
                // The raw List must hold an Integer at index 2, otherwise this cast throws
                // ClassCastException.
                this.activity.firstPick = (Integer) this.cardIds.get(2);
                System.out.println(this.activity.firstPickDoor);
            }

        } else if (this.activity.pickCount == 1 && this.activity.slotEnabled2) {
            // When pickCount is 1 but slot 2 is disabled, as happens when slot 2 was the first
            // pick, the tap does nothing, so a card cannot pair with itself.
            this.activity.secondPick = (Integer) this.cardIds.get(2);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            this.activity.pickCount = 2;

            this.activity.doorButton2.setVisibility(View.INVISIBLE);

            this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
            this.activity.doorButton2.setAnimation(this.activity.animation);

            this.activity.slotEnabled2 = false;

            // onClick already runs on the UI thread, so runOnUiThread runs this at once. The pause
            // comes from its delayed post.
            this.activity.runOnUiThread(new MainActivity2Door3CheckPoster(this));
        }

    }
}
