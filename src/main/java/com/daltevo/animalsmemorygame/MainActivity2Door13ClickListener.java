/*
 * Handles taps on slot 12 in a pick cycle kept in the activity's pickCount. The first tap hides
 * door 12, plays animation5, records the card value and slot, and sets pickCount to 1. A second
 * tap records secondPick, sets pickCount to 2 and hands off to MainActivity2Door13CheckPoster. Its
 * delayed MainActivity2Door13MatchCheck then settles the pair and puts pickCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 12; its card value is cardList index 12.
 */
final class MainActivity2Door13ClickListener implements View.OnClickListener {
    /**
     * Raw List, so every get below needs the Integer cast; an element of any other type would
     * throw ClassCastException there.
     */
    private final List cardList;
    final MainActivity2 activity;

    MainActivity2Door13ClickListener(MainActivity2 activity, List cardList) {
        this.activity = activity;
        this.cardList = cardList;
    }

    @Override
    public final void onClick(View view) {
        // pickCount 0 means no tile is open; a disabled slot ignores the click in this state.
        if (activity.pickCount == 0) {
            if (activity.slotEnabled12) {
                activity.doorButton12.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton12.setAnimation(activity.animation);
                // Cleared so that another tap on this slot while it is open fails both branch
                // conditions and cannot pick the same card twice.
                activity.slotEnabled12 = false;
                activity.pickCount = 1;
                // Slot index plus one, set only on the first pick, so the check knows which tile
                // opened first.
                activity.firstPickDoor = 13;
                activity.firstPick = (Integer)this.cardList.get(12);
                System.out.println(activity.firstPick);
            }
        } else if (activity.pickCount == 1 && activity.slotEnabled12) {
            // firstPick and firstPickDoor keep what the earlier tap stored; only the second value
            // is written here.
            activity.secondPick = (Integer)this.cardList.get(12);
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;
            // Door hidden after pickCount is set, so the pair is locked as soon as the second
            // value is known.
            activity.doorButton12.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton12.setAnimation(activity.animation);
            activity.slotEnabled12 = false;

            // Already on the UI thread, so the scheduler runs immediately.
            activity.runOnUiThread(new MainActivity2Door13CheckPoster(this));
        }
    }
}
