/*
 * Handles the click on an option of a menu dialog built by RainbowMenuTouchListener. It sets the
 * static activeTool, calls rainbowEmboss(true) on menu.activity.drawView, then dismisses the
 * dialog.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class RainbowEmbossClickListener implements
		View.OnClickListener {

	final RainbowMenuTouchListener menu;
	private final Dialog dialog;

	RainbowEmbossClickListener(RainbowMenuTouchListener menuListener, Dialog menuDialog) {
		menu = menuListener;
		dialog = menuDialog;
	}
	@Override
	public final void onClick(View v) {
		// Tool 6 gives rainbow strokes embossed through the shared embossFilter.
		GlowPaintActivity.activeTool = 6;
		this.menu.activity.drawView.rainbowEmboss(true);
		dialog.dismiss();
	}
}
