package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

/**
 * Sets tool 8 and calls flashEmboss(true) on the drawing view, then closes the picker.
 */
final class FlashEmbossClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final FlashMenuTouchListener owner;

    @Override
    public final void onClick(View v) {
        GlowPaintActivity.activeTool = 8;
        owner.activity.drawView.flashEmboss(true);
        dialog.dismiss();
    }

    FlashEmbossClickListener(FlashMenuTouchListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
