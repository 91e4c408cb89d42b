/*
 * Autofocus callback that, once focusing ends with or without success, takes a still picture
 * through the preview's shutter, raw and JPEG callbacks.
 */
package com.daltevo.transparentscreen;

import android.hardware.Camera;

final class AutoFocusListener implements Camera.AutoFocusCallback {
  final CameraPreview preview;
  
  AutoFocusListener(CameraPreview preview) {
    this.preview = preview;
  }
  
  @Override
  public final void onAutoFocus(boolean success, Camera camera) {
    try {
      if (this.preview.isPreviewing) {
        camera.stopPreview();
        camera.takePicture(this.preview.shutterCallback, this.preview.rawPictureCallback, this.preview.jpegPictureCallback);
        // Clearing the flag stops a repeated autofocus callback from taking a second picture;
        // exceptions are swallowed.
        this.preview.isPreviewing = false;
      } 
    } catch (Exception exception) {}
  }
}
