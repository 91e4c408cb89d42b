/*
 * Picks tool 3: on click it sets activeTool, rebuilds both drawing paints through
 * rainbowGlowdots(true), reaching the view through the menu's activity, then closes the dialog.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class RainbowGlowDotsClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	RainbowGlowDotsClickListener(GlowMenuTouchListener menuListener, Dialog menuDialog) {
		menu = menuListener;
		dialog = menuDialog;
	}
	@Override
	public final void onClick(View v) {
		GlowPaintActivity.activeTool = 3;
		this.menu.activity.drawView.rainbowGlowdots(true);
		dialog.dismiss();
	}
}
