/*
 * Handles the save image of the dialog built by SaveDialogTouchListener: calls
 * GlowPaintActivity.saveDrawing with the owning activity, then dismisses that dialog.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class SaveClickListener implements View.OnClickListener {
    private final Dialog saveDialog;
    final SaveDialogTouchListener owner;

    @Override
    public final void onClick(View v) {
        GlowPaintActivity.saveDrawing(owner.activity);
        // Dismissal waits until saveDrawing returns, so the dialog stays up while saving runs.
        saveDialog.dismiss();
    }

    SaveClickListener(SaveDialogTouchListener owner, Dialog saveDialog) {
        this.owner = owner;
        this.saveDialog = saveDialog;
    }
}
