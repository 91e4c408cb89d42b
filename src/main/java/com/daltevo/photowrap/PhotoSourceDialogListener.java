/*
 * Builds the photo-source dialog each time the photos button is pressed: a title-less window with
 * gallery, camera and cancel icons. Each part is sized as a fraction of a 480x800 reference
 * screen. Every icon gets a listener that holds this object and the dialog. Through mesh they
 * reach the activity to start a request, and each one dismisses the dialog itself.
 */
package com.daltevo.photowrap;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltevo.transparentscreen.R;

final class PhotoSourceDialogListener implements View.OnTouchListener {
	final BitmapMesh mesh;
	PhotoSourceDialogListener(BitmapMesh mesh) {
		this.mesh = mesh;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch(event.getAction()){
			// Only the initial press opens a dialog; move and up events in the same gesture do
			// nothing.
			case MotionEvent.ACTION_DOWN:
				final Dialog photoDialog=new Dialog(mesh);
				photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				photoDialog.setContentView(R.layout.custom2);
				photoDialog.show();
				FrameLayout layout=(FrameLayout)photoDialog.findViewById(R.id.relative2);
				ImageView pick=(ImageView)photoDialog.findViewById(R.id.Rainbow);
				ImageView capture=(ImageView)photoDialog.findViewById(R.id.RainbowEmboss);
				ImageView cross=(ImageView)photoDialog.findViewById(R.id.cancel2);
				
				// The dialog body is 400x500 in reference units, for example 600x800 on a 720x1280
				// screen.
				FrameLayout.LayoutParams params0=new FrameLayout.LayoutParams(mesh.screenWidth*400/480, mesh.screenHeight*500/800);
				layout.setLayoutParams(params0);
				
				RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(mesh.screenWidth*240/480, mesh.screenHeight*80/800);
				// Pick and capture share an 80-unit left margin and are 80 units tall, stacked at
				// tops 80 and 180 so a 20-unit gap separates them.
				params.setMargins(mesh.screenWidth*80/480, mesh.screenHeight*80/800, 0, 0);
				pick.setLayoutParams(params);
				
				RelativeLayout.LayoutParams params2=new RelativeLayout.LayoutParams(mesh.screenWidth*240/480, mesh.screenHeight*80/800);
				params2.setMargins(mesh.screenWidth*80/480, mesh.screenHeight*180/800, 0, 0);
				capture.setLayoutParams(params2);
				
				RelativeLayout.LayoutParams params3=new RelativeLayout.LayoutParams(mesh.screenWidth*60/480,mesh.screenHeight*60/800);
				// The cancel cross sits near the top-right corner, 330 units across and 10 down.
				params3.setMargins(mesh.screenWidth*330/480, mesh.screenHeight*10/800, 0, 0);
				cross.setLayoutParams(params3);
				
				pick.setOnClickListener(new PickPhotoClickListener(this, photoDialog));
				capture.setOnClickListener(new CapturePhotoClickListener(this, photoDialog));
				cross.setOnClickListener(new CancelDialogClickListener(this,photoDialog));
		}
		// Returning true for every event keeps the whole gesture on the button.
		return true;
	}
}
