package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

/**
 * Sets tool 7 and calls flash(true) on the drawing view, then closes the picker.
 */
final class FlashOnClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final FlashDialogTouchListener owner;

    @Override
    public final void onClick(View v) {
        GlowPaintActivity.activeTool = 7;
        owner.activity.drawView.flash(true);
        dialog.dismiss();
    }

    FlashOnClickListener(FlashDialogTouchListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
