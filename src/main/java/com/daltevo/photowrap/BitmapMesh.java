/*
 * Full-screen activity that keeps the photo being warped and the mesh coordinates in static
 * fields, which SampleView and the dialog listeners share. onCreate records the display size and
 * loads a bundled drawable stretched to that size. onResume inflates the layout, sizes the buttons
 * against a 480x800 reference screen and wires their listeners. The photo dialog starts the
 * gallery (request 0) or the camera (request 1). onActivityResult swaps in the returned image,
 * scaled to the screen. The next onResume inflates a new SampleView, whose constructor rebuilds
 * the grid from that bitmap.
 */
package com.daltevo.photowrap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daltevo.transparentscreen.R;

import java.io.FileNotFoundException;
import java.io.IOException;

public class  BitmapMesh extends Activity {

    /**
     * Set once in onCreate and read by the dialog listeners through mesh to scale their layouts,
     * so it must be filled before any button is touched.
     */
    public static int screenWidth;
    public static int screenHeight;
    SampleView sampleView;
    private DisplayMetrics metrics;
    private FrameLayout bannerLayout;
    /**
     * SampleView's constructor reads this bitmap's size, so it must be loaded before
     * setContentView in onResume inflates the view.
     */
    public static Bitmap meshBitmap;
	public Button photosButton;
	public Button saveButton;
	public Button exitButton;
	public Uri photoUri;
	Uri savedUri;
	
	/**
	 * 20x20 cells need 21x21 grid points, each an x,y pair, giving 882 floats.
	 */
	public static float[] displacedPoints=new float[2*21*21];
	public static float[] originalPoints=new float[21*21*2]; 
	
	@Override
	public void onActivityResult(int requestcode,int resultcode, Intent data){
		super.onActivityResult(requestcode, resultcode, data);
		if(resultcode==RESULT_OK){
			if(requestcode==0){
				photoUri=data.getData();
				try {
					// The picker returns a content URI; the image is decoded at full size before
					// being resized.
					Bitmap b=MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
					b.getWidth();
					b.getHeight();
					// Stretched to the exact screen size without keeping the aspect ratio, so a
					// 1000x500 photo on a 480x800 screen is squeezed horizontally and stretched
					// vertically.
					meshBitmap=Bitmap.createScaledBitmap(b, screenWidth, screenHeight, true);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else if(requestcode==1){
				// Without an output URI the camera returns only a small thumbnail in the "data"
				// extra, so scaling it up to the screen blurs it.
				Bitmap b2=(Bitmap)data.getExtras().get("data");
				meshBitmap=Bitmap.createScaledBitmap(b2, screenWidth, screenHeight, true);
			}
		}
		else{
			// Backing out of the picker or the camera keeps the current photo, which onResume shows again.
		}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        metrics=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth=metrics.widthPixels;
		screenHeight=metrics.heightPixels;
        meshBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bird1);
        meshBitmap=Bitmap.createScaledBitmap(meshBitmap, screenWidth, screenHeight, true);
    }
    
	@Override
	protected void onResume() {
		try{
			setContentView(R.layout.activity_main_pw);
	        sampleView=(com.daltevo.photowrap.SampleView)findViewById(R.id.view);
	        bannerLayout=(FrameLayout)findViewById(R.id.banner);
	        
	        photosButton=(Button)findViewById(R.id.photos);
	        saveButton=(Button)findViewById(R.id.save);
	        exitButton=(Button)findViewById(R.id.exit);
	        
	        // Buttons are 70/480 of the width and 70/800 of the height, for example 105x112 on a
	        // 720x1280 screen.
	        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(screenWidth*70/480, screenHeight*70/800);
			params.setMargins(screenWidth*5/480, 1, 0, 0);
			photosButton.setLayoutParams(params);
			
			LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(screenWidth*70/480, screenHeight*70/800);
			// The 330/480 left margin pushes the save button toward the right edge.
			params2.setMargins(screenWidth*330/480, 1, 0, 0);
			saveButton.setLayoutParams(params2);
			
			LinearLayout.LayoutParams params3=new LinearLayout.LayoutParams(screenWidth*70/480, screenHeight*70/800);
			exitButton.setLayoutParams(params3);
	        
	        photosButton.setOnTouchListener(new PhotoSourceDialogListener(this));
	        saveButton.setOnTouchListener(new SaveDialogTouchListener(this));
	     
	        exitButton.setOnClickListener(new ExitClickListener(this));
		}catch(Exception e){}
		super.onResume();
	}
}
