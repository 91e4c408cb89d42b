/*
 * Picture callback whose handler ignores the image bytes; it only keeps the CameraPreview passed
 * in.
 */
package com.daltevo.transparentscreen;

import android.hardware.Camera;

final class PictureListener implements Camera.PictureCallback {
  final CameraPreview preview;
  
  @Override
  public final void onPictureTaken(byte[] data, Camera camera) {}
  
  PictureListener(CameraPreview preview) {
    this.preview = preview;
  }
}
