/*
 * Picks tool 0: on click it sets activeTool, rebuilds both drawing paints through
 * singleGlow(true), then closes the glow menu dialog.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class SingleGlowClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;
	SingleGlowClickListener(GlowMenuTouchListener menuListener, Dialog menuDialog) {
		this.menu = menuListener;
		this.dialog = menuDialog;
	}


	/** touch for the singe trail glow **/
	@Override
	public final void onClick(View v) {
		GlowPaintActivity.activeTool = 0;
		this.menu.activity.drawView.singleGlow(true);
		dialog.dismiss();
	}
}
