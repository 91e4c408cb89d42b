package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class CancelRainbowClickListener implements
		View.OnClickListener {

	final RainbowMenuTouchListener menu;
	private final Dialog dialog;

	CancelRainbowClickListener(RainbowMenuTouchListener smartSimpleMenuTouchListener, Dialog dialog1) {
		menu = smartSimpleMenuTouchListener;
		dialog = dialog1;
	}
	/* cancel touch */
	@Override
	public final void onClick(View paramView) {
		// Only closes the dialog. The tool and the paints stay as they were.
		dialog.dismiss();
	}
}
