/*
 * Handles taps on slot 18's door. A first tap hides the door and records its card as firstPick. A
 * second tap records secondPick, sets pickCount to 2 to lock taps, and hands off to
 * MainActivity2Door19CheckPoster for the delayed match check.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Tap handler for slot 18, whose value is cards.get(18).
 */
final class MainActivity2Door19ClickListener implements View.OnClickListener {

    /**
     * Holds the shared game state; the poster and the match check reach it through this field.
     */
    final MainActivity2 activity;
    /**
     * Holds the card values as a raw list. Entries are cast to Integer, so index 18 must hold an
     * Integer or the cast throws ClassCastException.
     */
    private final List cards;

    MainActivity2Door19ClickListener(MainActivity2 activity, List cards) {

        this.activity = activity;
        this.cards = cards;

    }

    public final void onClick(View view) {
        // pickCount 0 means this tap opens a pair, and 1 means it completes one.
        if (activity.pickCount == 0) {
            // A door that is already open or matched has slotEnabled18 false, so a tap on it does
            // nothing.
            if (activity.slotEnabled18) {
                // INVISIBLE keeps the door's layout space, so the grid does not shift.
                activity.doorButton18.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton18.setAnimation(activity.animation);
                activity.slotEnabled18 = false;
                activity.pickCount = 1;
                // Stores the 1-based slot that the resolve tasks branch on.
                activity.firstPickDoor = 19;
                activity.firstPick = ((Integer) cards.get(18));
                System.out.println(activity.firstPick);
            }
        }else if (activity.pickCount == 1 && activity.slotEnabled18) {
            // firstPickDoor keeps the value the first tap set, so the check knows which other slot
            // to clear.
            activity.secondPick = ((Integer) cards.get(18));
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;

            activity.doorButton18.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton18.setAnimation(activity.animation);
            activity.slotEnabled18 = false;

            // onClick already runs on the main thread, so the task runs at once; the 300 ms wait
            // is inside it.
            activity.runOnUiThread(new MainActivity2Door19CheckPoster(this));
        }

    }
}
