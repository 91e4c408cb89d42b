/*
 * Builds a new untitled dialog from the clearbox layout on each press of the view it is attached
 * to, and shows it. It then sizes the frame, message image and two buttons in proportion to the
 * activity's screen size. The ok image is wired to RestartClickListener, which replaces
 * GlowPaintActivity with a new instance, and the close image to ClearDialogDismissListener, which
 * dismisses this dialog. Every touch event is consumed, whatever its action.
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

final class ClearDialogTouchListener implements View.OnTouchListener {
    final GlowPaintActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN builds a dialog, so each press builds a fresh one.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The dialog is tied to the activity as its context, and this local instance is
                // the one the close listener later dismisses.
                Dialog clearDialog = new Dialog(activity);
                // FEATURE_NO_TITLE must come before setContentView.
                clearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                clearDialog.setContentView(R.layout.clearbox);
                clearDialog.show();
                FrameLayout fl = (FrameLayout) clearDialog.findViewById(R.id.relative4);
                ImageView message = (ImageView) clearDialog.findViewById(R.id.textView1);
                ImageView ok = (ImageView) clearDialog.findViewById(R.id.ok);
                ImageView close = (ImageView) clearDialog.findViewById(R.id.close);
                // Sizes are scaled from a 480x800 reference layout
                fl.setLayoutParams(new FrameLayout.LayoutParams(activity.screenWidth * 400 / 480, activity.screenHeight * 400 / 800));
                // Multiplying before dividing keeps integer precision; the result is truncated,
                // e.g. a 720x1280 screen gives a 720*380/480 = 570 by 1280*80/800 = 128 message
                // image, inside a 600x640 frame.
                RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(activity.screenWidth * 380 / 480, activity.screenHeight * 80 / 800);
                parameters.setMargins(activity.screenWidth * 10 / 480, activity.screenHeight * 10 / 800, 0, 0);
                message.setLayoutParams(parameters);
                parameters = new RelativeLayout.LayoutParams(activity.screenWidth * 100 / 480, activity.screenHeight * 100 / 800);
                // Both buttons share the 100x100 reference size and top margin and differ only in
                // left margin: ok at 50, close at 250, i.e. 75 and 375 pixels on a 720-wide
                // screen.
                parameters.setMargins(activity.screenWidth * 50 / 480, activity.screenHeight * 100 / 800, 0, 0);
                ok.setLayoutParams(parameters);
                parameters = new RelativeLayout.LayoutParams(activity.screenWidth * 100 / 480, activity.screenHeight * 100 / 800);
                parameters.setMargins(activity.screenWidth * 250 / 480, activity.screenHeight * 100 / 800, 0, 0);
                close.setLayoutParams(parameters);
                // The restart listener needs only this owner, because it reaches the activity
                // through it rather than through the dialog.
                View.OnClickListener restartListener = new RestartClickListener(this);
                ok.setOnClickListener(restartListener);
                View.OnClickListener dismissListener = new ClearDialogDismissListener(this, clearDialog);
                close.setOnClickListener(dismissListener);
        }
        // Returning true for every action keeps the gesture with this view, so move and up events
        // arrive here and are ignored.
        return true;
    }

    ClearDialogTouchListener(GlowPaintActivity activity) {
        this.activity = activity;
    }
}
