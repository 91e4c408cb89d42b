/*
 * Picks tool 1: on click it sets activeTool, rebuilds both drawing paints through
 * rainbowGlow(true), reaching the view through the menu's activity, then closes the glow menu
 * dialog.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class RainbowGlowClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	RainbowGlowClickListener(GlowMenuTouchListener menuListener, Dialog menuDialog) {
		menu = menuListener;
		dialog = menuDialog;
	}

	/** the touch for the dual trail glow **/
	@Override
	public final void onClick(View v) {
		GlowPaintActivity.activeTool = 1;
		this.menu.activity.drawView.rainbowGlow(true);
		dialog.dismiss();
	}
}
