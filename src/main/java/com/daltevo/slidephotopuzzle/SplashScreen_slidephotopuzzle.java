package com.daltevo.slidephotopuzzle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.daltevo.transparentscreen.R;

/**
 * Splash screen shown when the game is opened from the menu. SplashLaunchRunnable opens the start
 * screen after the delay.
 */
public class SplashScreen_slidephotopuzzle extends Activity {

	private static final int SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_slidephotopuzzle);

		new Handler().postDelayed(new SplashLaunchRunnable(this), SPLASH_DELAY);
	}
}
