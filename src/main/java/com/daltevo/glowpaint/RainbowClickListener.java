package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class RainbowClickListener implements
		View.OnClickListener {

	final RainbowMenuTouchListener menu;
	private final Dialog dialog;

	RainbowClickListener(RainbowMenuTouchListener smartSimpleMenuTouchListener, Dialog dialog1) {
		menu = smartSimpleMenuTouchListener;
		dialog = dialog1;
	}


	@Override
	public final void onClick(View paramView) {
		// Tool 5 gives rainbow strokes with no mask filter, since rainbow builds glowPaint without
		// one.
		GlowPaintActivity.activeTool = 5;
		this.menu.activity.drawView.rainbow(true);
		dialog.dismiss();
	}
}
