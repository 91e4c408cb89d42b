/*
 * Handles taps on the ninth card's cover, doorR3C3, as the first or second pick of a pair, using
 * flipCount on the shared activity as a three-state gate (0 first, 1 second, 2 waiting). A first
 * pick stores the card's value in lastImageA and records door 9. A second pick stores lastImageB
 * and hands control to MainActivity1Door9CheckPoster, whose delayed check compares the two values
 * and resets flipCount.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

import java.util.List;

// Click handler for the ninth card
final class MainActivity1Door9ClickListener implements View.OnClickListener {

    final MainActivity1 activity;
    /**
     * Card values by position, read only at index 8; the list is kept by reference, so later
     * changes to it are seen on click.
     */
    private final List cardValues;

    MainActivity1Door9ClickListener(MainActivity1 activity, List cardValues) {
        this.activity = activity;
        this.cardValues = cardValues;
    }

    @Override
    public final void onClick(View view) {
        // flipCount 0 means this is the first card of a pair. A card whose cover is already hidden
        // (cardEnabled9 false) is ignored.
        if (this.activity.flipCount == 0) {
            if (this.activity.cardEnabled9) {
                this.activity.doorR3C3.setVisibility(View.INVISIBLE);
                this.activity.fadeAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
                this.activity.doorR3C3.setAnimation(this.activity.fadeAnimation);
                this.activity.cardEnabled9 = false;
                this.activity.flipCount = 1;
                // firstPickDoor records which card was picked first (9 here). cardValues index 8 is
                // the ninth card and must hold an Integer or the cast throws.
                this.activity.firstPickDoor = 9;
                this.activity.lastImageA = (Integer) cardValues.get(8);
                System.out.println(this.activity.lastImageA);
            }
        } else if (this.activity.flipCount == 1 && this.activity.cardEnabled9) {
            // The second pick also needs cardEnabled9 to be true, so the same card cannot count as
            // both picks: its first pick has already set the flag false.
            this.activity.lastImageB = (Integer) cardValues.get(8);
            System.out.println(this.activity.lastImageB);
            // flipCount 2 ignores every tap until the delayed check has settled this pair.
            this.activity.flipCount = 2;
            this.activity.doorR3C3.setVisibility(View.INVISIBLE);
            this.activity.fadeAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.animation5);
            this.activity.doorR3C3.setAnimation(this.activity.fadeAnimation);
            this.activity.cardEnabled9 = false;

            // onClick already runs on the UI thread, so runOnUiThread runs MainActivity1Door9CheckPoster
            // immediately.
            this.activity.runOnUiThread(new MainActivity1Door9CheckPoster(this));
        }
    }
}
