/*
 * Opens a save confirmation dialog when the save button is pressed. It sizes a text banner and yes
 * and no icons against a 480x800 reference screen. It then attaches listeners that either write
 * the warped image to a file or just close the dialog.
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

final class SaveDialogTouchListener implements View.OnTouchListener {
	final BitmapMesh mesh;
	SaveDialogTouchListener(BitmapMesh mesh) {
		this.mesh = mesh;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			// A new dialog is built on every press; nothing keeps a previous one.
			final Dialog saveDialog=new Dialog(mesh);
			saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			saveDialog.setContentView(R.layout.savebox);
			saveDialog.show();
			FrameLayout layout=(FrameLayout)saveDialog.findViewById(R.id.relative5);
			ImageView text=(ImageView)saveDialog.findViewById(R.id.textView2);
			ImageView yes=(ImageView)saveDialog.findViewById(R.id.save);
			ImageView no=(ImageView)saveDialog.findViewById(R.id.close5);
			// On a 480x800 screen the dialog is 400x400, with 100x100 yes and no icons at left 50
			// and left 250, both 100 down.
			FrameLayout.LayoutParams params0=new FrameLayout.LayoutParams(mesh.screenWidth*400/480, mesh.screenHeight*400/800);
			layout.setLayoutParams(params0);
			RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(mesh.screenWidth*380/480,mesh.screenHeight*80/800);
			params.setMargins(mesh.screenWidth*10/480, mesh.screenHeight*10/800, 0, 0);
			text.setLayoutParams(params);
			
			RelativeLayout.LayoutParams params2=new RelativeLayout.LayoutParams(mesh.screenWidth*100/480,mesh.screenHeight*100/800);
			params2.setMargins(mesh.screenWidth*50/480, mesh.screenHeight*100/800, 0, 0);
			yes.setLayoutParams(params2);
			
			RelativeLayout.LayoutParams params3=new RelativeLayout.LayoutParams(mesh.screenWidth*100/480,mesh.screenHeight*100/800);
			params3.setMargins(mesh.screenWidth*250/480, mesh.screenHeight*100/800, 0, 0);
			no.setLayoutParams(params3);
			
			yes.setOnClickListener(new SaveImageClickListener(this,saveDialog));
			no.setOnClickListener(new CloseSaveDialogClickListener(this, saveDialog));
			break;
		}
		// True is returned for every action, so the button takes the whole gesture.
		return true;
	}
}
