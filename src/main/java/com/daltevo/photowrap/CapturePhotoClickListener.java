/*
 * Asks the system camera for a picture and then closes the photo-source dialog.
 */
package com.daltevo.photowrap;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class CapturePhotoClickListener implements View.OnClickListener {
	final PhotoSourceDialogListener owner;
	private final Dialog dialog;

	CapturePhotoClickListener(PhotoSourceDialogListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog=dialog;
	}

	@Override
	public final void onClick(View view) {
		Intent cameraIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
		// The request code 1 is what BitmapMesh.onActivityResult checks to read the thumbnail
		// extra instead of a URI.
		owner.mesh.startActivityForResult(cameraIntent, 1);
		dialog.dismiss();
	}
}
