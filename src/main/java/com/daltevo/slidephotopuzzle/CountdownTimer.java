/*
 * Counts a round down once a second on Easy's handler: each run lowers secondsLeft, shows it and
 * posts itself again. At zero it stops and slides in the time-up panel.
 */
package com.daltevo.slidephotopuzzle;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daltevo.transparentscreen.R;

final class CountdownTimer implements Runnable {
	
		final Easy easy;

		CountdownTimer(Easy easy) {
			this.easy = easy;
		}

		public final void run() {
			if (easy.secondsLeft == 0) {
				easy.handler.removeCallbacks(this);
				Animation slideInAnimation = AnimationUtils.loadAnimation(
						easy, R.anim.slide_in_up);
				easy.sorryPanel.startAnimation(slideInAnimation);
				easy.sorryPanel.setVisibility(View.VISIBLE);
			} else {
				easy.secondsLeft--;
				easy.timeText.setText("" + easy.secondsLeft);
				// easy.timerTask is this same object, so the chain repeats until secondsLeft
				// reaches zero or a win removes it.
				easy.handler.postDelayed(easy.timerTask, 1000);
			}
		}
	}
