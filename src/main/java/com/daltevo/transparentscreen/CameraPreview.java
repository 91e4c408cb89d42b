/*
 * Shows a live camera preview on its own surface, using a camera object handed in by the caller.
 * The constructor registers the view as its holder's callback, so the surface lifecycle drives the
 * camera: creation and every size or format change attach the holder and start the preview, and
 * destruction stops and releases the camera. After the surface is destroyed the camera passed in
 * here can no longer be used, and a new view with a freshly opened camera is needed.
 */
package com.daltevo.transparentscreen;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements Camera.PreviewCallback,SurfaceHolder.Callback  {

   private SurfaceHolder surfaceHolder;
   private Camera camera;
   int orientationDegrees = 0;
   int frameCount = 0;
   Boolean isPreviewing = false;
   String picturePath;

   Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener(this);
   Camera.ShutterCallback shutterCallback = new ShutterListener(this);
   Camera.PictureCallback rawPictureCallback = new PictureListener(this);
   Camera.PictureCallback jpegPictureCallback = new PictureSaver(this);


   public CameraPreview(Context context,Camera camera) {
      super(context);
      try {
         this.camera = camera;
         this.surfaceHolder = this.getHolder();
         this.surfaceHolder.addCallback(this);
         // Older Android versions need push buffers on a surface that receives camera preview
         // frames; newer ones ignore this call and set the type themselves.
         this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
      }catch(Exception e) {

      }

   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width,
         int height) {
      try {
         // Binds the holder again and restarts the preview whenever the surface's format or size
         // changes.
         camera.setPreviewDisplay(holder);
         camera.startPreview();
      } catch (IOException e) {

      }
   }


   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      try {
         if (camera!=null) {
            camera.setPreviewDisplay(holder);
            // Rotates the displayed preview a quarter turn so the sensor's landscape image shows
            // upright on a portrait screen.
            camera.setDisplayOrientation(90);
            camera.startPreview();
         }
      } catch (IOException e) {
      }
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
      try {
         // The preview is stopped before release, since a released camera accepts no further
         // calls.
         camera.stopPreview();
         camera.release();
      }catch(Exception e ) {
      }
   }

   @Override
   public void onPreviewFrame(byte[] data, Camera camera) {

   }






}
