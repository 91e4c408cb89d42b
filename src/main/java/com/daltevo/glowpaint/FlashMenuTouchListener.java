/*
 * Touch handler for GlowPaintActivity's flash tool button. Each finger-down builds a fresh
 * no-title dialog from R.layout.custom3. It sizes the dialog's frame and three icons from the
 * activity's screenWidth and screenHeight. It then binds click listeners that hold the dialog so
 * they can dismiss it: flash and flashEmboss each set a tool, and cancel only closes.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltevo.transparentscreen.R;

/**
 * Opens the flash tool picker on finger-down. Picking an option sets the tool and closes the
 * picker; the cancel icon only closes it.
 */
final class FlashMenuTouchListener implements View.OnTouchListener {
    /**
     * Supplies screenWidth and screenHeight here, and drawView to the option listeners.
     */
    final GlowPaintActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN, the start of a touch, builds a dialog, and a new one is
        // built on every press.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Dialog dialog = new Dialog(activity);
                // FEATURE_NO_TITLE has to be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom3);
                // The views are looked up after show. findViewById finds them because
                // setContentView has already inflated the layout.
                dialog.show();
                FrameLayout fl = (FrameLayout) dialog.findViewById(R.id.relative3);
                ImageView flash = (ImageView) dialog.findViewById(R.id.flash);
                ImageView flashEmboss = (ImageView) dialog.findViewById(R.id.flashEmboss);
                ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel3);
                // Sizes are scaled from a 480x800 reference layout
                fl.setLayoutParams(new FrameLayout.LayoutParams(activity.screenWidth * 400 / 480, activity.screenHeight * 500 / 800));
                // Multiplying before dividing keeps integer math from truncating: width 720 gives
                // 720 * 240 / 480 = 360, while 240 / 480 alone is 0.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(activity.screenWidth * 240 / 480, activity.screenHeight * 80 / 800);
                // flash sits 80/480 from the left and 80/800 from the top. flashEmboss below keeps
                // the same left margin at 180/800 down, so the two options stack 100 reference
                // units apart.
                params1.setMargins(activity.screenWidth * 80 / 480, activity.screenHeight * 80 / 800, 0, 0);
                flash.setLayoutParams(params1);
                params1 = new RelativeLayout.LayoutParams(activity.screenWidth * 240 / 480, activity.screenHeight * 80 / 800);
                params1.setMargins(activity.screenWidth * 80 / 480, activity.screenHeight * 180 / 800, 0, 0);
                flashEmboss.setLayoutParams(params1);
                // cancel is a 60 by 60 reference square placed 330 across and 10 down, near the
                // frame's top-right.
                params1 = new RelativeLayout.LayoutParams(activity.screenWidth * 60 / 480, activity.screenHeight * 60 / 800);
                params1.setMargins(activity.screenWidth * 330 / 480, activity.screenHeight * 10 / 800, 0, 0);
                cancel.setLayoutParams(params1);
                // Each listener gets this touch listener and the dialog, so it can reach the
                // activity and dismiss the dialog.
                View.OnClickListener flashListener = new FlashClickListener(this, dialog);
                flash.setOnClickListener(flashListener);
                flashEmboss.setOnClickListener(new FlashEmbossClickListener(this, dialog));
                View.OnClickListener cancelListener = new CancelFlashClickListener(this, dialog);
                cancel.setOnClickListener(cancelListener);
        }
        // Returning true consumes every event, so the rest of the gesture keeps coming to this
        // view.
        return true;
    }

    FlashMenuTouchListener(GlowPaintActivity activity) {
        this.activity = activity;
    }
}
