/*
 * Opens the gallery picker over external image media and closes the photo-source dialog.
 */
package com.daltevo.photowrap;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class PickPhotoClickListener implements View.OnClickListener {
	final PhotoSourceDialogListener owner;
	private final Dialog dialog;

	PickPhotoClickListener(PhotoSourceDialogListener owner,Dialog dialog) {
		this.owner = owner;
		this.dialog=dialog;
	}

	@Override
	public final void onClick(View view) {
		Intent pick=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Request code 0 tells BitmapMesh.onActivityResult to load the returned URI as the new
		// photo.
		owner.mesh.startActivityForResult(pick,0);
		dialog.dismiss();
	}
}
