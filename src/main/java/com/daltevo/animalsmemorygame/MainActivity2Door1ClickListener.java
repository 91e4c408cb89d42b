/*
 * Handles taps on slot 0's door. The first tap of a pair hides the door and records firstPick with
 * firstPickDoor 1. The second records secondPick, sets pickCount to 2 and starts the delayed check
 * through MainActivity2Door1CheckPoster.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

final class MainActivity2Door1ClickListener implements View.OnClickListener {

    final MainActivity2 activity;
    /**
     * Holds the card values as a raw list. Index 0 must hold an Integer, or the casts throw
     * ClassCastException.
     */
    private final List cardList;

    MainActivity2Door1ClickListener(MainActivity2 activity, List cardList) {
        this.activity = activity;
        this.cardList = cardList;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.pickCount == 0) {
            // slotEnabled0 is false once slot 0 is open or matched, so taps on it are ignored.
            if (this.activity.slotEnabled0) {
                this.activity.doorButton0.setVisibility(View.INVISIBLE);
                this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
                this.activity.doorButton0.setAnimation(this.activity.animation);
                this.activity.slotEnabled0 = false;
                this.activity.pickCount = 1;
                // Index plus one; 1 names index 0 in the match checks' branches.
                this.activity.firstPickDoor = 1;
                this.activity.firstPick = (Integer) cardList.get(0);
                // Prints firstPickDoor, not the card value, unlike the second-pick branch, which
                // prints secondPick.
                System.out.println(activity.firstPickDoor);
            }
        } else if (this.activity.pickCount == 1 && this.activity.slotEnabled0) {
            // firstPickDoor is left alone here, so it still names the first card.
            this.activity.secondPick = (Integer) cardList.get(0);
            System.out.println(this.activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            this.activity.pickCount = 2;
            // The door is hidden after pickCount is set to 2, within the same onClick on the UI
            // thread, so no other tap can run in between.
            this.activity.doorButton0.setVisibility(View.INVISIBLE);
            this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
            this.activity.doorButton0.setAnimation(this.activity.animation);
            this.activity.slotEnabled0 = false;
            // onClick is on the UI thread, so MainActivity2Door1CheckPoster runs immediately.
            this.activity.runOnUiThread(new MainActivity2Door1CheckPoster(this));
        }
    }
}
