/*
 * Start screen that lets the player pick the puzzle picture by camera or from the gallery, then
 * starts Easy. Button clicks go to listener classes; their results come back through
 * onActivityResult. That method resets the "PUZZLE" preferences, writes a fresh "time" of 120
 * seconds, and passes the picture to Easy either as PNG bytes or as a file path.
 */
package com.daltevo.slidephotopuzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.daltevo.transparentscreen.R;

import java.io.ByteArrayOutputStream;

public class MainActivity_spp extends Activity {

	Button cameraButton, galleryButton; 
	/**
	 * onActivityResult treats this request code as a gallery pick and 1888 as a camera shot.
	 */
	static int PICK_IMAGE_REQUEST = 1;
	SharedPreferences prefs;
	public static boolean firstRun = true;
	
	/**
	 * Writes 120 under the given key; Easy subtracts 20 on start, so the round begins at 100
	 * seconds.
	 */
	private void resetTime(String mode) {
		prefs = this.getSharedPreferences("PUZZLE", MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		int time = 120;
		ed.putInt(mode, time);
		ed.commit();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1888 && resultCode == RESULT_OK) {
			// The 1888 result carries a Bitmap under "data". It is re-encoded as lossless PNG so
			// it can travel to Easy as a byte-array extra.
			Bitmap photo = (Bitmap) data.getExtras().get("data"); 
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] byteArray = stream.toByteArray();
			SharedPreferences preferences = getApplicationContext().getSharedPreferences("PUZZLE", MODE_PRIVATE);
			// Clearing first and resetting after leaves "time" at 120; the other order would erase
			// the new value. commit blocks until the write is stored, so Easy reads the new value.
			preferences.edit().clear().commit();
			resetTime("time");

            Intent intent = new Intent(MainActivity_spp.this, Easy.class);
            intent.putExtra("picture", byteArray);
            MainActivity_spp.this.startActivity(intent);
		} else
			if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
				Uri uri = data.getData();
				// Asks the media provider for the DATA column, the file path behind the picked
				// URI, which Easy then decodes itself.
				String[] filePath = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(uri, filePath, null, null, null);
				if (cursor == null)
					return;
				boolean hasRow = cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndex(filePath[0]);
				// A cursor with no row, or without the DATA column, gives a null path.
				String picturePath = hasRow && columnIndex != -1 ? cursor.getString(columnIndex) : null;
				cursor.close();
				// Without a file path there is nothing for Easy to decode, so the start screen stays.
				if (picturePath == null)
					return;
				SharedPreferences preferences = getApplicationContext().getSharedPreferences("PUZZLE", MODE_PRIVATE);
				preferences.edit().clear().commit();
				resetTime("time");

	            // Easy receives only the path here, so it takes the file-decoding branch rather
	            // than the byte-array one.
	            Intent intent = new Intent(MainActivity_spp.this, Easy.class);
	            intent.putExtra("picturepath", picturePath);
	            MainActivity_spp.this.startActivity(intent);
		}
	}

	private int screenHeight;
	private int screenWidth;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		    				 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main2);
        DisplayMetrics display = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(display);
		
		screenHeight = display.heightPixels;
		screenWidth = display.widthPixels;
		
		cameraButton = (Button) this.findViewById(R.id.button2);
		cameraButton.setOnClickListener(new CameraIntentListener(this));
		galleryButton = (Button) this.findViewById(R.id.button1);
		galleryButton.setOnClickListener(new GalleryIntentListener(this)); 
		
    }
    
    @Override
    protected void onResume() {
		super.onResume();
    }
	
}
