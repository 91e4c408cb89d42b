/*
 * Shutter callback with an empty handler, so the shutter event triggers no action.
 */
package com.daltevo.transparentscreen;

import android.hardware.Camera;

final class ShutterListener implements Camera.ShutterCallback {
  final CameraPreview preview;
  
  ShutterListener(CameraPreview preview) {
    this.preview = preview;
  }
  
  @Override
  public final void onShutter() {}
}
