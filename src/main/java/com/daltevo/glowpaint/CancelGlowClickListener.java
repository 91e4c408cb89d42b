package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class CancelGlowClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	CancelGlowClickListener(GlowMenuTouchListener smartSimpleMenuTouchListener, Dialog dialog1) {
		menu = smartSimpleMenuTouchListener;
		dialog = dialog1;
	}
	/* cancel touch */
	@Override
	public final void onClick(View paramView) {
		// Only closes the dialog. The active tool and the paints stay as they were.
		dialog.dismiss();
	}
}
