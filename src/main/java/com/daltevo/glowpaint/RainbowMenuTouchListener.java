package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltevo.transparentscreen.R;

/**
 * Opens the rainbow tool picker. Its options select tools 5 and 6.
 */
final class RainbowMenuTouchListener implements
		View.OnTouchListener {


	final GlowPaintActivity activity;

	/** the menu constructor **/
	RainbowMenuTouchListener(GlowPaintActivity glowPaintActivity) {
		this.activity = glowPaintActivity;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {

		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			
			
			final Dialog dialog = new Dialog(this.activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom2);
			
			dialog.show();
			
			// Uses the same 480x800 reference scaling as the glow menu, with a shorter panel: on a
			// 1280-high screen it is 1280*500/800 = 800 tall.
			FrameLayout rela2 = (FrameLayout) dialog
					.findViewById(R.id.relative2);
			
			ImageView Rainbow = (ImageView) dialog
					.findViewById(R.id.Rainbow);
			
			ImageView Rainbowb = (ImageView) dialog
					.findViewById(R.id.RainbowEmboss);
						
			ImageView canceln = (ImageView) dialog.findViewById(R.id.cancel2);

			/***
			 * Manually set dialog size relative to the screen
			 */
			rela2.setLayoutParams(new FrameLayout.LayoutParams(this.activity.screenWidth * 400 / 480,
					this.activity.screenHeight * 500 / 800));
			
			/***
			 * Manually set Image Size
			 */

			RelativeLayout.LayoutParams ImageView1Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 240 / 480,
					this.activity.screenHeight * 80 / 800);
			// Two 240x80 options sit at y 80 and 180 of the reference height, with a 20-unit gap.
			ImageView1Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 80 / 800, 0, 0);
			Rainbow.setLayoutParams(ImageView1Params);

			RelativeLayout.LayoutParams ImageView2Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 240 / 480,
					this.activity.screenHeight * 80 / 800);
			ImageView2Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 180 / 800, 0, 0);
			Rainbowb.setLayoutParams(ImageView2Params);

			RelativeLayout.LayoutParams ImageView5Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 60 / 480,
					this.activity.screenHeight * 60 / 800);
			ImageView5Params.setMargins(this.activity.screenWidth * 330 / 480, this.activity.screenHeight * 10 / 800, 0, 0);
			canceln.setLayoutParams(ImageView5Params);

			/***
			 * rainbow Menu
			 */

			Rainbow.setOnClickListener(new RainbowClickListener(this, dialog));
			Rainbowb.setOnClickListener(new RainbowEmbossClickListener(this, dialog));
			canceln.setOnClickListener(new CancelRainbowClickListener(this, dialog));
		}
		
		// Consumes every touch, and only ACTION_DOWN opens a new dialog.
		return true;
	}
}
