/*
 * Reveals Easy's hint panel, which shows the whole unsplit picture, using the slide_in_up
 * animation; HidePanelListener reverses it.
 */
package com.daltevo.slidephotopuzzle;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

final class ShowPanelListener implements View.OnClickListener {
    
	final Easy easy;

	ShowPanelListener(Easy easy)
	{
	    this.easy = easy;
	}

	public final void onClick(View view)
	{

		Animation slideInAnimation = AnimationUtils.loadAnimation(
				easy, R.anim.slide_in_up);
		easy.showPanel.startAnimation(slideInAnimation);
		easy.showPanel.setVisibility(View.VISIBLE);

	}
}
