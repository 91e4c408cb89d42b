/*
 * A full-screen drawing activity: onCreate hides the title and status bar, inflates the layout,
 * finds the drawing view and six buttons, sizes each button in proportion to the display, and
 * gives each button a touch listener built around this activity. saveDrawing is static and takes
 * the activity as an argument. It renders the activity's drawing view to a JPEG and records the
 * outcome in savedImageUri: the new file's URI on success, or null when saving failed.
 */
package com.daltevo.glowpaint;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daltevo.transparentscreen.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Class to draw on screen
 * 
 */
public class GlowPaintActivity extends Activity {
    /**
     * Static, so the value outlives any single activity instance; onCreate sets it back to 0 on
     * every launch.
     */
    public static int activeTool = 0;

    MyView drawView; // Drawing View

    /**
     * Set by saveDrawing to the newly written file, or to null when saving throws.
     */
    Uri savedImageUri; // file URI of the last saved image
    public CharSequence[] brushSizes = { "8", "18", "28" };

    public ArrayList<Object> history = new ArrayList<>();


    /**
     * Display size in pixels, filled in onCreate before the buttons are sized from it.
     */
    int screenHeight, screenWidth;
    /**
     * The buttons of this instance, set in onCreate.
     */
    public Button glowColorsButton, rainbowColorsButton,
            eraseButton, clearScreenButton, saveButton, flashButton;

    // Saves the current drawing as a JPEG file in the GlowPaint folder on external storage
    static void saveDrawing(GlowPaintActivity activity) {
        // The drawing cache has to be enabled before getDrawingCache can return the view's
        // rendered bitmap.
        activity.drawView.setDrawingCacheEnabled(true);
        Bitmap drawingCache = activity.drawView.getDrawingCache();
        try {
            File folder = new File(Environment.getExternalStorageDirectory() + "/GlowPaint");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The millisecond timestamp in front of the name gives each save its own file, so
            // earlier drawings are not overwritten unless two saves land in the same millisecond.
            activity.savedImageUri = Uri.fromFile(new File(folder.getAbsolutePath(),
                    String.valueOf(System.currentTimeMillis()) + "glowpaint.jpg"));
            FileOutputStream fileStream = new FileOutputStream(activity.savedImageUri.getPath());
            BufferedOutputStream stream = new BufferedOutputStream(fileStream);
            try {
                // Quality 100 is the top JPEG setting, trading larger files for fewer compression
                // artifacts.
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            } finally {
                // Closing in finally releases the file handle even when compress or flush throws.
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the URI on any failure keeps it from pointing at a file that was never
            // fully written, and the toast tells the user the save did not happen.
            activity.savedImageUri = null;
            Toast.makeText(activity, "Could not save the picture", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when activity launches for very first time
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeTool = 0; // a new MyView starts with tool 0's paints
        requestWindowFeature(Window.FEATURE_NO_TITLE); // hide application
                                                        // Title
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide
                                                                            // StatusBar
        setContentView(R.layout.myview);

        // The display metrics are read here because the button layout parameters below are scaled
        // from them.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

        // init variables
        drawView = (MyView) findViewById(R.id.drawView);
        glowColorsButton = ((Button) findViewById(R.id.glowcolors));
        rainbowColorsButton = ((Button) findViewById(R.id.rainbowcolors));
        flashButton = ((Button) findViewById(R.id.memboss1));
        eraseButton = ((Button) findViewById(R.id.erase));
        clearScreenButton = ((Button) findViewById(R.id.clearscr));
        saveButton = ((Button) findViewById(R.id.saveBut));
        // Scales a 70-pixel button from a 480x800 reference screen, multiplying before the integer
        // division to keep precision; a 1080x1920 display gives 1080*70/480 = 157 wide and
        // 1920*70/800 = 168 high.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                (screenWidth * 70 / 480), (screenHeight * 70 / 800));
        glowColorsButton.setLayoutParams(lParams);
        LinearLayout.LayoutParams lParams2 = new LinearLayout.LayoutParams(
                (screenWidth * 70 / 480), (screenHeight * 70 / 800));
        rainbowColorsButton.setLayoutParams(lParams2);

        LinearLayout.LayoutParams lParams3 = new LinearLayout.LayoutParams(
                (screenWidth * 70 / 480), (screenHeight * 70 / 800));
        flashButton.setLayoutParams(lParams3);

        LinearLayout.LayoutParams lParams5 = new LinearLayout.LayoutParams(
                (screenWidth * 70 / 480), (screenHeight * 70 / 800));
        clearScreenButton.setLayoutParams(lParams5);
        LinearLayout.LayoutParams lParams6 = new LinearLayout.LayoutParams(
                (screenWidth * 70 / 480), (screenHeight * 70 / 800));
        eraseButton.setLayoutParams(lParams6);
        LinearLayout.LayoutParams lParams7 = new LinearLayout.LayoutParams(
                (screenWidth * 70 / 480), (screenHeight * 70 / 800));
        saveButton.setLayoutParams(lParams7);

        // Each listener is constructed with this activity rather than with only its own button.
        glowColorsButton.setOnTouchListener(new GlowMenuTouchListener(this));
        rainbowColorsButton.setOnTouchListener(new RainbowMenuTouchListener(this));
        flashButton.setOnTouchListener(new FlashMenuTouchListener(this));
        eraseButton.setOnTouchListener(new EraseTouchListener(this));
        clearScreenButton.setOnTouchListener(new ClearDialogTouchListener(this));
        saveButton.setOnTouchListener(new SaveDialogTouchListener(this));
    }

    /**
     * Called every time activity is resumed.
     */
    @Override
    protected void onResume() {
        // Adds nothing beyond the framework's own resume handling.
        super.onResume();
    }

    @Override
    public void setContentView(final View view) {
        // Forwards unchanged to Activity.setContentView; onCreate calls the layout-id overload
        // instead.
        super.setContentView(view);
    }

}
