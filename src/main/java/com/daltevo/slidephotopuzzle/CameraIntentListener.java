/*
 * Click handler that asks the device's camera app to take a photo, launched from the main
 * activity.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.view.View;

/* Implements onclicklistener to start camera intent
 * using a startActivityforResult
 */
final class CameraIntentListener implements View.OnClickListener {
	final MainActivity_spp mainActivity;
	CameraIntentListener(MainActivity_spp target){mainActivity = target;}
	
	public final void onClick(View v){
		Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		// The result comes back to the main activity's onActivityResult, tagged with request code
		// 1888.
		mainActivity.startActivityForResult(cameraIntent, 1888);
		}
}
