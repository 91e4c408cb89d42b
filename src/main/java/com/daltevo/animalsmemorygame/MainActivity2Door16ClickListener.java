/*
 * Handles taps on slot 15's door by advancing the shared pickCount. A first tap hides the door,
 * disables the slot and records firstPickDoor and firstPick. A second tap records secondPick,
 * locks input with pickCount 2 and starts MainActivity2Door16CheckPoster, whose delayed check
 * settles the pair. All state lives in MainActivity2 fields, which every slot's listener and the
 * check share.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

/**
 * Click handler for slot 15. cardValues is indexed by slot, and its entries must be Integers or
 * the casts throw ClassCastException.
 */
final class MainActivity2Door16ClickListener implements View.OnClickListener {
    /**
     * Shared game state; the poster and the delayed check reach it through this field.
     */
    final MainActivity2 activity;
    private final List cardValues;

    MainActivity2Door16ClickListener(MainActivity2 activity, List cardValues) {
        this.activity = activity;
        this.cardValues = cardValues;
    }

    @Override
    public final void onClick(View v) {
        // Only pickCount 0 and 1 are handled; any other value ignores the click.
        if (this.activity.pickCount == 0) {
            // slotEnabled15 is false while slot 15 is open or matched, and then a tap changes
            // nothing.
            if (this.activity.slotEnabled15) {
                this.activity.doorButton15.setVisibility(View.INVISIBLE);
                this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
                this.activity.doorButton15.setAnimation(this.activity.animation);
                this.activity.slotEnabled15 = false;
                this.activity.pickCount = 1;
                // Slot index plus one, 15 + 1 = 16. The delayed check reads this to find the first
                // pick's slot.
                this.activity.firstPickDoor = 16;
                this.activity.firstPick = (Integer) this.cardValues.get(15);
                System.out.println(this.activity.firstPick);
            }
        } else if (this.activity.pickCount == 1 && this.activity.slotEnabled15) {
            this.activity.secondPick = (Integer) this.cardValues.get(15);
            System.out.println(this.activity.secondPick);
            // pickCount 2 ignores every tap until the delayed check has settled this pair.
            this.activity.pickCount = 2;
            // slotEnabled15 went false at the first pick, so tapping the same door twice fails the
            // test above and cannot pair slot 15 with itself.
            this.activity.doorButton15.setVisibility(View.INVISIBLE);
            this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
            this.activity.doorButton15.setAnimation(this.activity.animation);
            this.activity.slotEnabled15 = false;
            // onClick runs on the UI thread, so runOnUiThread runs this at once; the wait comes
            // from the Handler it posts to.
            this.activity.runOnUiThread(new MainActivity2Door16CheckPoster(this));
        }

    }
}
