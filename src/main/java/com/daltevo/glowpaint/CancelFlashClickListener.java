/*
 * Created by FlashMenuTouchListener for one dialog instance. Its tap dismisses exactly that
 * dialog, and owner is stored but never read here.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the flash picker and leaves the active tool and the drawing unchanged.
 */
final class CancelFlashClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final FlashMenuTouchListener owner;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    CancelFlashClickListener(FlashMenuTouchListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
