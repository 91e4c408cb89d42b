/*
 * Handles taps on slot 11 of the memory board and drives the first half of each turn through
 * fields shared on MainActivity2. A first tap hides door 11, plays animation5, disables the slot
 * and stores the card value with firstPickDoor 12. A second tap stores secondPick, sets pickCount
 * to 2, hides and disables the door, then passes itself to MainActivity2Door12CheckPoster. That
 * poster schedules MainActivity2Door12MatchCheck, which is what later resets pickCount to 0. Taps
 * must therefore arrive in the order first pick, second pick, check, or they are ignored.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 11; its card value is cardList index 11.
 */
final class MainActivity2Door12ClickListener implements View.OnClickListener {
    private final List cardList;
    /**
     * Package-private so the poster and the match check can reach the shared game state through
     * this listener.
     */
    final MainActivity2 activity;

    MainActivity2Door12ClickListener(MainActivity2 activity, List cardList) {
        this.activity = activity;
        this.cardList = cardList;
    }

    @Override
    public final void onClick(View view) {
        // pickCount 0 means no tile is open yet. A disabled slot ignores the click in this state.
        if (activity.pickCount == 0) {
            if (activity.slotEnabled11) {
                activity.doorButton11.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton11.setAnimation(activity.animation);
                activity.slotEnabled11 = false;
                activity.pickCount = 1;
                // Slot index plus one, set only on the first pick, so the check still knows which
                // tile was opened first.
                activity.firstPickDoor = 12;
                // cardList is a raw List, so a non-Integer element throws ClassCastException here.
                activity.firstPick = (Integer)this.cardList.get(11);
                System.out.println(activity.firstPick);
            }
        } else if (activity.pickCount == 1 && activity.slotEnabled11) {
            // firstPickDoor is not touched here, so it still names the first tile. If slot 11 was
            // itself the first pick, slotEnabled11 is already false and this branch is skipped, so
            // one tile cannot count as both picks.
            activity.secondPick = (Integer)this.cardList.get(11);
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;
            activity.doorButton11.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton11.setAnimation(activity.animation);
            activity.slotEnabled11 = false;

            // onClick already runs on the UI thread, so this runs the scheduler immediately.
            activity.runOnUiThread(new MainActivity2Door12CheckPoster(this));
        }
    }
}
