/*
 * Writes the current warp, rendered by SampleView.getResult, as a quality-100 JPEG into a Bitmaps
 * folder on external storage. It records the file's URI in BitmapMesh.savedUri. Any exception
 * prints its trace, sets savedUri to null and shows a short toast, and the dialog is dismissed
 * either way.
 */
package com.daltevo.photowrap;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

final class SaveImageClickListener implements View.OnClickListener {
	final SaveDialogTouchListener owner;
	private final Dialog dialog;

	SaveImageClickListener(SaveDialogTouchListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog=dialog;
	}

	@Override
	public final void onClick(View view) {
		BitmapMesh mesh=owner.mesh;
		try{
			String dir = Environment.getExternalStorageDirectory() + "/Bitmaps";
			File fileDir = new File(dir);
			if(!fileDir.exists()){
				fileDir.mkdirs();
			}
			// Each save gets a fresh name from the current millisecond count followed by
			// "resize.jpg", so earlier files are not overwritten.
			File file = new File(fileDir.getAbsolutePath(), String.valueOf(System.currentTimeMillis())+"resize.jpg");
			if(!file.exists()){
				file.createNewFile();
			}
			// savedUri is set before writing; the catch below clears it if the write fails.
			mesh.savedUri = Uri.fromFile(file);
		    FileOutputStream fileOutputStream = new FileOutputStream(mesh.savedUri.getPath());
		    BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
		    try{
			    Bitmap bitMap=mesh.sampleView.getResult();
			    bitMap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			    bos.flush();
		    }finally{
			    bos.close();
		    }
		}
		catch(Exception e){
			e.printStackTrace();
			mesh.savedUri = null;
			Toast.makeText(mesh, "Could not save the picture", Toast.LENGTH_SHORT).show();
		}
		dialog.dismiss();
	}
}
