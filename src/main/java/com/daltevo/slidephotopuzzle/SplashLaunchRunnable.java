package com.daltevo.slidephotopuzzle;

import android.content.Intent;

// Runnable that starts the main activity and closes the splash screen.
final class SplashLaunchRunnable implements Runnable {
	final SplashScreen_slidephotopuzzle splashScreen;
	SplashLaunchRunnable(SplashScreen_slidephotopuzzle target)
	{splashScreen = target;}
	
	/**
	 * finish() removes the splash from the back stack, so Back from the main screen exits instead
	 * of returning here.
	 */
	public final void run(){
		Intent intent = new Intent(splashScreen, MainActivity_spp.class);
		splashScreen.startActivity(intent);
		splashScreen.finish();
		}
}
