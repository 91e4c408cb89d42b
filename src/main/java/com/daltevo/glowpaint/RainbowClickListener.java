/*
 * Picks the rainbow tool: on click it sets activeTool to 5, rebuilds the glow paint through
 * rainbow(true) and closes the menu dialog.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class RainbowClickListener implements
		View.OnClickListener {

	final RainbowMenuTouchListener menu;
	private final Dialog dialog;

	RainbowClickListener(RainbowMenuTouchListener menuListener, Dialog menuDialog) {
		menu = menuListener;
		dialog = menuDialog;
	}


	@Override
	public final void onClick(View v) {
		GlowPaintActivity.activeTool = 5;
		this.menu.activity.drawView.rainbow(true);
		dialog.dismiss();
	}
}
