/*
 * Picks tool 2: on click it sets activeTool, rebuilds both paints with the blurred glow through
 * singleGlowdots(true), then closes the glow menu dialog.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class SingleGlowDotsClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	SingleGlowDotsClickListener(GlowMenuTouchListener menuListener, Dialog menuDialog) {
		menu = menuListener;
		dialog = menuDialog;
	}


	@Override
	public final void onClick(View v) {
		GlowPaintActivity.activeTool = 2;
		this.menu.activity.drawView.singleGlowdots(true);
		dialog.dismiss();
	}
}
