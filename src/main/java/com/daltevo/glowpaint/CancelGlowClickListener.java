/*
 * Closes the glow menu dialog when its cancel image is clicked. It leaves activeTool and the
 * drawing paints as they were.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class CancelGlowClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	CancelGlowClickListener(GlowMenuTouchListener menuListener, Dialog menuDialog) {
		menu = menuListener;
		dialog = menuDialog;
	}
	/* cancel touch */
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
