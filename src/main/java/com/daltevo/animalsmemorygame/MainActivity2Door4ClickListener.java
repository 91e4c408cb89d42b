/*
 * Handles taps on slot 3's door during a two-tap pairing round whose state lives on the shared
 * MainActivity2. With no pick pending, an enabled slot 3 becomes the first pick and stores its
 * value and the marker 4. With one pick pending it becomes the second pick, sets pickCount to 2
 * and hands off through MainActivity2Door4CheckPoster to the delayed MainActivity2Door4MatchCheck.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for card slot 3. The values list maps slot index to card value, so it needs at
 * least four Integer entries.
 */
final class MainActivity2Door4ClickListener implements View.OnClickListener {
    /**
     * Package-private so the match check can reach game state as poster.listener.activity.
     */
    final MainActivity2 activity;
    private final List values;

    MainActivity2Door4ClickListener(MainActivity2 activity, List list) {
        this.activity = activity;
        values = list;
    }

    @Override
    public final void onClick(View view) {
        if(activity.pickCount == 0) {
            // A false slotEnabled3 makes the tap change nothing; the opening below and a reset
            // that finds cardFrame3 empty both leave it false.
            if(activity.slotEnabled3) {
                activity.doorButton3.setVisibility(View.INVISIBLE);
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton3.setAnimation(activity.animation);
                activity.slotEnabled3 = false;
                activity.pickCount = 1;
                // Slot index plus one; the pair check maps value 4 back to slot 3.
                activity.firstPickDoor = 4;
                activity.firstPick = (Integer) values.get(3);
                System.out.println(activity.firstPickDoor);
            }
        } else if(activity.pickCount == 1 && activity.slotEnabled3){
            // The first-pick branch cleared slotEnabled3, so a second tap on slot 3 fails the test
            // above and never pairs the slot with itself.
            activity.secondPick = (Integer) values.get(3);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;
            activity.doorButton3.setVisibility(View.INVISIBLE);
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton3.setAnimation(activity.animation);
            activity.slotEnabled3 = false;
            // onClick already runs on the UI thread, so the poster runs at once.
            activity.runOnUiThread(new MainActivity2Door4CheckPoster(this));
        }
    }
}
