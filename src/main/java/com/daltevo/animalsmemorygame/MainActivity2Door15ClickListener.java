/*
 * Turns taps on slot 14's door into steps of the pick sequence that every slot shares through
 * MainActivity2 fields. An accepted first tap hides the door, clears slotEnabled14 and records
 * firstPick. A tap at pickCount 1 records secondPick, locks input with pickCount 2 and hands off
 * through runOnUiThread to MainActivity2Door15CheckPoster. That poster's delayed check settles the
 * pair and sets pickCount back to 0. Other slots' listeners and the check read and write the same
 * fields, so a change to one state value must keep all of them in step.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 14: it reads card value index 14, stores firstPickDoor 15 on a first pick,
 * and hands a second pick to MainActivity2Door15CheckPoster.
 */
final class MainActivity2Door15ClickListener implements View.OnClickListener {

    /**
     * Holds all game state; the poster and the match check reach it through this field.
     */
    final MainActivity2 activity;
    private final List cardValues;  //reference to the cardValues List defined in MainActivity2

    MainActivity2Door15ClickListener(MainActivity2 activity, List cardValues) {
        this.activity = activity;
        this.cardValues = cardValues; //store the reference to the cardValues list in the field called cardValues
    }

    @Override
    public final void onClick(View v) {

        // pickCount 0 waits for a first pick, 1 for the second. Any other value makes the click do
        // nothing.
        if (activity.pickCount == 0) {

            // slotEnabled14 is false while slot 14 is open or already matched, and then a first
            // tap does nothing.
            if (activity.slotEnabled14) {
                activity.doorButton14.setVisibility(View.INVISIBLE);  //hide the door
                activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
                activity.doorButton14.setAnimation(activity.animation);
                activity.slotEnabled14 = false;  //slot has been flipped
                activity.pickCount = 1;
                // Slot index plus one; the resolving runnable uses it to choose which slot to
                // clear together with the second pick.
                activity.firstPickDoor = 15;
                //fetch the card value of the first pick
                activity.firstPick = (Integer) cardValues.get(14);
                System.out.println(activity.firstPick);
            }

        }

        else if (activity.pickCount == 1 && activity.slotEnabled14) {

            // The list is raw, so this cast needs an Integer at index 14, or it throws
            // ClassCastException.
            activity.secondPick = (Integer) cardValues.get(14);
            System.out.println(activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            activity.pickCount = 2;
            // slotEnabled14 was cleared by the first pick, so a second tap on this same door fails
            // the test above and cannot pair slot 14 with itself.
            activity.doorButton14.setVisibility(View.INVISIBLE);  //hide the door
            activity.animation = AnimationUtils.loadAnimation(activity, R.anim.animation5);
            activity.doorButton14.setAnimation(activity.animation);
            activity.slotEnabled14 = false;  //slot has been flipped

            // check the pair after a short delay

            activity.runOnUiThread(new MainActivity2Door15CheckPoster(this));

        }

    }
}
