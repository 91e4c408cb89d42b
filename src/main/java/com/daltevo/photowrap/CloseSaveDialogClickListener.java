/*
 * Dismisses the save dialog from its close icon, so no file is written and savedUri keeps whatever
 * value it had.
 */
package com.daltevo.photowrap;

import android.app.Dialog;
import android.view.View;

final class CloseSaveDialogClickListener implements View.OnClickListener {
	final SaveDialogTouchListener owner;
	private final Dialog dialog;

	CloseSaveDialogClickListener(SaveDialogTouchListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog=dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
