/*
 * Opens the rainbow tool menu as a title-less dialog on each press of the attached view. The
 * dialog and its three images are sized from the activity's screen size on a 480 by 800 grid. The
 * rainbow and rainbowEmboss images get tool listeners and the cancel image closes the dialog. Each
 * listener is handed this listener and the dialog.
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

final class RainbowMenuTouchListener implements
		View.OnTouchListener {


	final GlowPaintActivity activity;

	/** the menu constructor **/
	RainbowMenuTouchListener(GlowPaintActivity glowPaintActivity) {
		this.activity = glowPaintActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		// Only ACTION_DOWN builds a dialog, so a new one is made per press. True is still returned
		// for every action.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			
			
			final Dialog dialog = new Dialog(this.activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom2);
			
			dialog.show();
			
			FrameLayout rela2 = (FrameLayout) dialog
					.findViewById(R.id.relative2);
			
			ImageView rainbow = (ImageView) dialog
					.findViewById(R.id.Rainbow);
			
			ImageView rainbowEmboss = (ImageView) dialog
					.findViewById(R.id.RainbowEmboss);
						
			ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel2);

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
			// Uses the same grid as the glow menu, but the frame is 500 units tall instead of 600.
			// On a 720 by 1280 screen the frame is 600 by 800.
			ImageView1Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 80 / 800, 0, 0);
			rainbow.setLayoutParams(ImageView1Params);

			RelativeLayout.LayoutParams ImageView2Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 240 / 480,
					this.activity.screenHeight * 80 / 800);
			// The second image sits 100 units below the first. The cancel square below is 60 units
			// wide, placed 330 across and 10 down.
			ImageView2Params.setMargins(this.activity.screenWidth * 80 / 480, this.activity.screenHeight * 180 / 800, 0, 0);
			rainbowEmboss.setLayoutParams(ImageView2Params);

			RelativeLayout.LayoutParams ImageView3Params = new RelativeLayout.LayoutParams(this.activity.screenWidth * 60 / 480,
					this.activity.screenHeight * 60 / 800);
			ImageView3Params.setMargins(this.activity.screenWidth * 330 / 480, this.activity.screenHeight * 10 / 800, 0, 0);
			cancel.setLayoutParams(ImageView3Params);

			/***
			 * rainbow Menu
			 */

			rainbow.setOnClickListener(new RainbowClickListener(this, dialog));
			rainbowEmboss.setOnClickListener(new RainbowEmbossClickListener(this, dialog));
			// The cancel listener only dismisses the dialog passed here.
			cancel.setOnClickListener(new CancelRainbowClickListener(this, dialog));
		}
		
		return true;
	}
}
