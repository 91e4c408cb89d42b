/*
 * Closes the rainbow menu dialog when its cancel image is clicked. It does not touch activeTool or
 * any paint of the drawing view.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class CancelRainbowClickListener implements
		View.OnClickListener {

	final RainbowMenuTouchListener menu;
	private final Dialog dialog;

	CancelRainbowClickListener(RainbowMenuTouchListener menuListener, Dialog menuDialog) {
		menu = menuListener;
		dialog = menuDialog;
	}
	/* cancel touch */
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
