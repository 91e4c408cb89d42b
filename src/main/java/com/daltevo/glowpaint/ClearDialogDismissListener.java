/*
 * Click handler for the close image of the dialog that ClearDialogTouchListener builds; a click
 * only dismisses the one dialog instance it was created with.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class ClearDialogDismissListener implements View.OnClickListener {
    private final Dialog clearDialog;
    final ClearDialogTouchListener owner;

    @Override
    public final void onClick(View v) {
        clearDialog.dismiss();
    }

    ClearDialogDismissListener(ClearDialogTouchListener owner, Dialog clearDialog) {
        this.owner = owner;
        this.clearDialog = clearDialog;
    }
}
