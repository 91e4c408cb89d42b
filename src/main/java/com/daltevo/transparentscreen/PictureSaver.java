/*
 * JPEG callback that decodes the captured bytes to a Bitmap and writes it back out as JPEG at
 * quality 90 to the preview's picturePath.
 */
package com.daltevo.transparentscreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import java.io.FileOutputStream;
import java.io.IOException;

final class PictureSaver implements Camera.PictureCallback {
  final CameraPreview preview;
  
  PictureSaver(CameraPreview preview) {
    this.preview = preview;
  }
  
  @Override
  public final void onPictureTaken(byte[] data, Camera camera) {
    try {
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      FileOutputStream fileOutputStream = new FileOutputStream(this.preview.picturePath);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
      fileOutputStream.close();
      return;
    } catch (IOException ioException) {
      // Only I/O errors are caught; they are printed and the picture is not saved.
      ioException.printStackTrace();
      return;
    } 
  }
}
