/*
 * Dismisses the photo-source dialog from its cancel icon without starting the picker or camera, so
 * the current photo stays.
 */
package com.daltevo.photowrap;

import android.app.Dialog;
import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
	final PhotoSourceDialogListener owner;
	private final Dialog dialog;

	CancelDialogClickListener(PhotoSourceDialogListener owner,Dialog dialog) {
		this.owner = owner;
		this.dialog=dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
