/*
 * Click handler for the close image of the save dialog; it only dismisses the dialog instance it
 * was created with and does not save.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class SaveDialogDismissListener implements View.OnClickListener {
    private final Dialog saveDialog;
    final SaveDialogTouchListener owner;

    @Override
    public final void onClick(View v) {
        saveDialog.dismiss();
    }

    SaveDialogDismissListener(SaveDialogTouchListener owner, Dialog saveDialog) {
        this.owner = owner;
        this.saveDialog = saveDialog;
    }
}
