package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class RainbowGlowDotsClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	RainbowGlowDotsClickListener(GlowMenuTouchListener smartSimpleMenuTouchListener, Dialog dialog1) {
		menu = smartSimpleMenuTouchListener;
		dialog = dialog1;
	}
	@Override
	public final void onClick(View paramView) {
		// Tool 3 draws the dual-trail glow with a dot at each accepted move point.
		GlowPaintActivity.activeTool = 3;
		this.menu.activity.drawView.rainbowGlowdots(true);
		dialog.dismiss();
	}
}
