/*
 * Slides Easy's whole-picture hint panel out with slide_out_up and marks it invisible, undoing
 * ShowPanelListener.
 */
package com.daltevo.slidephotopuzzle;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

final class HidePanelListener implements View.OnClickListener 
{
    final Easy easy;

    HidePanelListener(Easy easy)
    {
        this.easy = easy;
    }

    public final void onClick(View view)
    {

		Animation slideOutAnimation = AnimationUtils.loadAnimation(
				easy, R.anim.slide_out_up);
		easy.showPanel.startAnimation(slideOutAnimation);
		easy.showPanel.setVisibility(View.INVISIBLE);
			
    }
}
