package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class RainbowGlowClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	RainbowGlowClickListener(GlowMenuTouchListener smartSimpleMenuTouchListener, Dialog dialog1) {
		menu = smartSimpleMenuTouchListener;
		dialog = dialog1;
	}

	/** the touch for the dual trail glow **/
	@Override
	public final void onClick(View paramView) {
		// Tool 1 picks the dual-trail glow, where the halo follows only the latest segment.
		GlowPaintActivity.activeTool = 1;
		this.menu.activity.drawView.rainbowGlow(true);
		dialog.dismiss();
	}
}
