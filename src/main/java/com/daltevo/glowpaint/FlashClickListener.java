/*
 * Bound to the flash option of a picker dialog that FlashMenuTouchListener builds on each press.
 * It reaches the drawing view through owner.activity, and because activeTool is static the choice
 * is shared across instances.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

/**
 * Sets tool 7 and calls flash(true) on the drawing view, then closes the picker.
 */
final class FlashClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final FlashMenuTouchListener owner;

    @Override
    public final void onClick(View v) {
        GlowPaintActivity.activeTool = 7;
        owner.activity.drawView.flash(true);
        dialog.dismiss();
    }

    FlashClickListener(FlashMenuTouchListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
