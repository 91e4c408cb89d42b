/*
 * Opens the system image picker with ACTION_PICK on the external MediaStore images collection. The
 * result comes back to MainActivity_spp's onActivityResult tagged with PICK_IMAGE_REQUEST, so that
 * request code must match there.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.view.View;

/* Implements onclicklistener to pick a photo from the gallery
 * using a startActivityforResult
 */
final class GalleryIntentListener implements View.OnClickListener {
	final MainActivity_spp mainActivity;
	GalleryIntentListener(MainActivity_spp target){mainActivity = target;}
	
	public final void onClick(View v){
		Intent galleryIntent = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// onActivityResult reads the picked file's path for this request code.
		mainActivity.startActivityForResult(galleryIntent, MainActivity_spp.PICK_IMAGE_REQUEST);
		}
}
