/*
 * Handles taps on door 17 in two phases keyed on the activity's pickCount. At 0 it hides the door
 * with animation5, disables the slot and records firstPick and firstPickDoor. At 1 it records
 * secondPick, locks input and hands off to MainActivity2Door18CheckPoster. The delayed
 * MainActivity2Door18MatchCheck then compares the pair and sets pickCount back to 0.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Handles the card at index 17 as first or second pick.
 */
final class MainActivity2Door18ClickListener implements View.OnClickListener {

    /**
     * Package-visible so MainActivity2Door18CheckPoster and MainActivity2Door18MatchCheck reach
     * the shared MainActivity2 fields through this listener.
     */
    final MainActivity2 activity;
    /**
     * Raw list of card values by slot; get(17) is cast to Integer, so the list must hold at least
     * 18 elements and the eighteenth must be an Integer.
     */
    private final List cardList;

    MainActivity2Door18ClickListener(MainActivity2 activity, List cardList) {
        this.activity = activity;
        this.cardList = cardList;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.pickCount == 0) {
            if (this.activity.slotEnabled17) {
                this.activity.doorButton17.setVisibility(View.INVISIBLE);
                this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
                this.activity.doorButton17.setAnimation(this.activity.animation);
                this.activity.slotEnabled17 = false;
                this.activity.pickCount = 1;
                // Index plus one, matching the firstPickDoor cases the match checks branch on.
                this.activity.firstPickDoor = 18;
                this.activity.firstPick = (Integer)cardList.get(17);
                System.out.println(this.activity.firstPick);
            }
        } else if (this.activity.pickCount == 1 && this.activity.slotEnabled17) {
            // This branch also requires slotEnabled17, so a second tap on the same door cannot
            // pair the card with itself: the first tap already cleared the flag.
            this.activity.secondPick = (Integer)cardList.get(17);
            System.out.println(this.activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            this.activity.pickCount = 2;
            this.activity.doorButton17.setVisibility(View.INVISIBLE);
            this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
            this.activity.doorButton17.setAnimation(this.activity.animation);
            this.activity.slotEnabled17 = false;
            // onClick is on the UI thread, so runOnUiThread runs MainActivity2Door18CheckPoster immediately.
            this.activity.runOnUiThread(new MainActivity2Door18CheckPoster(this));
        }
    }
}
