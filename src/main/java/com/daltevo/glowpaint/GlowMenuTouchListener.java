/*
 * Opens the glow tool menu as a title-less dialog on each press of the attached view. The dialog
 * and its five images are sized from the activity's screenWidth and screenHeight on a 480 by 800
 * grid. Every image gets a click listener that holds this listener and the dialog, and all five
 * dismiss it. The four tool listeners first set GlowPaintActivity.activeTool and rebuild the
 * drawing view's paints, which they reach through activity.
 */
package com.daltevo.glowpaint;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltevo.transparentscreen.R;

final class GlowMenuTouchListener implements
		View.OnTouchListener {


	final GlowPaintActivity activity;

	/** the menu constructor **/
	GlowMenuTouchListener(GlowPaintActivity glowPaintActivity) {
		this.activity = glowPaintActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		// Only ACTION_DOWN opens a menu, so each new press builds a fresh dialog. Move and up
		// events fall straight through to the return.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			final Dialog dialog = new Dialog(this.activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom);

			dialog.show();

			FrameLayout rela1 = (FrameLayout) dialog
					.findViewById(R.id.relative1);

			ImageView glowsingle = (ImageView) dialog
					.findViewById(R.id.glow);
			ImageView glowdual = (ImageView) dialog
					.findViewById(R.id.glowrainbow);
			ImageView glowdotssingle = (ImageView) dialog
					.findViewById(R.id.glowdots);
			ImageView glowdotsdual = (ImageView) dialog
					.findViewById(R.id.rainbowdots);
			ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);

			/***
			 * Manually set dialog size relative to the screen
			 */
			rela1.setLayoutParams(new FrameLayout.LayoutParams(this.activity.screenWidth * 400 / 480,
					this.activity.screenHeight * 600 / 800));

			/***
			 * Manually set Image Size
			 */

			RelativeLayout.LayoutParams ImageView1Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 240 / 480,
					this.activity.screenHeight * 80 / 800);
			// Multiplying before dividing keeps the integer maths from truncating the ratio to
			// zero. On a 720 by 1280 screen the frame above is 600 by 960, and this first image
			// sits 120 in and 128 down.
			ImageView1Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 80 / 800, 0, 0);
			glowsingle.setLayoutParams(ImageView1Params);

			RelativeLayout.LayoutParams ImageView2Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 240 / 480,
					this.activity.screenHeight * 80 / 800);
			// The four tool images share one size and left margin. Their tops step down by 100
			// grid units: 80, 180, 280 and 380.
			ImageView2Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 180 / 800, 0, 0);
			glowdual.setLayoutParams(ImageView2Params);

			RelativeLayout.LayoutParams ImageView3Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 240 / 480,
					this.activity.screenHeight * 80 / 800);
			ImageView3Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 280 / 800, 0, 0);
			glowdotssingle.setLayoutParams(ImageView3Params);

			RelativeLayout.LayoutParams ImageView4Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 240 / 480,
					this.activity.screenHeight * 80 / 800);
			ImageView4Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 380 / 800, 0, 0);
			glowdotsdual.setLayoutParams(ImageView4Params);

			RelativeLayout.LayoutParams ImageView5Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 60 / 480,
					this.activity.screenHeight * 60 / 800);
			ImageView5Params.setMargins(this.activity.screenWidth * 330 / 480, this.activity.screenHeight * 10 / 800, 0, 0);
			cancel.setLayoutParams(ImageView5Params);


			/***
			 * glow Menu
			 */

			glowsingle.setOnClickListener(new SingleGlowClickListener(this, dialog));
			// Each listener gets the same dialog so that it can close it. The tool ids they set
			// are 0, 1, 2 and 3, in the order of these four images.
			glowdual.setOnClickListener(new RainbowGlowClickListener(this, dialog));
			glowdotssingle.setOnClickListener(new SingleGlowDotsClickListener(this, dialog));
			glowdotsdual.setOnClickListener(new RainbowGlowDotsClickListener(this, dialog));
			cancel.setOnClickListener(new CancelGlowClickListener(this, dialog));
		}

		return true;
	}
}
