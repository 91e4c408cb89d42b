/*
 * Builds a new untitled dialog from the savebox layout on each press of the view it is attached
 * to, and shows it. It then sizes the frame, message image and save and close images from the
 * activity's screen dimensions, using the same proportions as the clear dialog. The save image is
 * wired to SaveClickListener, which saves the drawing and then dismisses this dialog. The close
 * image is wired to SaveDialogDismissListener, which only dismisses it. Every touch event is
 * consumed.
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

final class SaveDialogTouchListener implements View.OnTouchListener {
    final GlowPaintActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN builds a dialog, so each press builds a fresh one.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both click listeners below capture this local instance, so each dismisses only
                // the dialog built on this press.
                Dialog saveDialog = new Dialog(activity);
                // FEATURE_NO_TITLE must come before setContentView.
                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                saveDialog.setContentView(R.layout.savebox);
                saveDialog.show();
                FrameLayout fl = (FrameLayout) saveDialog.findViewById(R.id.relative5);
                ImageView message = (ImageView) saveDialog.findViewById(R.id.textView2);
                ImageView save = (ImageView) saveDialog.findViewById(R.id.save);
                ImageView close = (ImageView) saveDialog.findViewById(R.id.close5);
                // Sizes are scaled from a 480x800 reference layout
                fl.setLayoutParams(new FrameLayout.LayoutParams(activity.screenWidth * 400 / 480, activity.screenHeight * 400 / 800));
                // Integer arithmetic truncates after multiplying, e.g. a 540x960 screen gives a
                // 540*380/480 = 427 by 960*80/800 = 96 message image, with a 450x480 frame.
                RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(activity.screenWidth * 380 / 480, activity.screenHeight * 80 / 800);
                parameters.setMargins(activity.screenWidth * 10 / 480, activity.screenHeight * 10 / 800, 0, 0);
                message.setLayoutParams(parameters);
                parameters = new RelativeLayout.LayoutParams(activity.screenWidth * 100 / 480, activity.screenHeight * 100 / 800);
                // The save image sits at left margin 50 and close at 250 of the 480-wide
                // reference, both 100 down and 100x100 in size.
                parameters.setMargins(activity.screenWidth * 50 / 480, activity.screenHeight * 100 / 800, 0, 0);
                save.setLayoutParams(parameters);
                parameters = new RelativeLayout.LayoutParams(activity.screenWidth * 100 / 480, activity.screenHeight * 100 / 800);
                parameters.setMargins(activity.screenWidth * 250 / 480, activity.screenHeight * 100 / 800, 0, 0);
                close.setLayoutParams(parameters);
                // Unlike the clear dialog's ok listener, the save listener also takes the dialog,
                // because it dismisses it after saving.
                View.OnClickListener saveListener = new SaveClickListener(this, saveDialog);
                save.setOnClickListener(saveListener);
                View.OnClickListener dismissListener = new SaveDialogDismissListener(this, saveDialog);
                close.setOnClickListener(dismissListener);
        }
        // true is returned for every action, so the whole gesture stays with this view and only
        // ACTION_DOWN does anything.
        return true;
    }

    SaveDialogTouchListener(GlowPaintActivity activity) {
        this.activity = activity;
    }
}
