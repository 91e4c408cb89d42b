package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.View;

final class SingleGlowDotsClickListener implements
		View.OnClickListener {

	final GlowMenuTouchListener menu;
	private final Dialog dialog;

	SingleGlowDotsClickListener(GlowMenuTouchListener smartSimpleMenuTouchListener, Dialog dialog1) {
		menu = smartSimpleMenuTouchListener;
		dialog = dialog1;
	}


	@Override
	public final void onClick(View paramView) {
		// Tool 2. singleGlowdots rebuilds both paints before the next stroke.
		GlowPaintActivity.activeTool = 2;
		this.menu.activity.drawView.singleGlowdots(true);
		dialog.dismiss();
	}
}
