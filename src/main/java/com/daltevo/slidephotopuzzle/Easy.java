/*
 * Runs one round of the photo slide puzzle. onCreate decodes the picture passed in the intent,
 * cuts it into nine pieces, and puts a fixed card image in the bottom-right piece's place as the
 * blank. It then shuffles the nine into a solvable order and builds three rows of three tile
 * views, each with its own click listener. Those listeners and CountdownTimer read and write this
 * activity's package-private fields directly: tile* are the views, slot* the Drawable now shown in
 * each cell, and blankTileImage marks the gap. The time limit is read from, and written back to,
 * the "PUZZLE" shared preferences under "time".
 */
package com.daltevo.slidephotopuzzle;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Easy extends Activity {

	LinearLayout board;
	LinearLayout tileTopLeft;
	LinearLayout tileTopCenter;
	LinearLayout tileTopRight;
	LinearLayout tileMidLeft;
	LinearLayout tileMidCenter;
	LinearLayout tileMidRight;
	LinearLayout tileBottomLeft;
	LinearLayout tileBottomCenter;
	LinearLayout tileBottomRight;

	/**
	 * The image now shown in each cell, by row then column; the tile listeners swap these in pairs
	 * and compare them by reference against the correct* fields.
	 */
	Drawable slotTopLeftImage;
	Drawable slotTopCenterImage;
	Drawable slotTopRightImage;
	Drawable slotMidLeftImage;
	Drawable slotMidCenterImage;
	Drawable slotMidRightImage;
	Drawable slotBottomLeftImage;
	Drawable slotBottomCenterImage;
	Drawable slotBottomRightImage;

	// Pieces in their solved order; the blank tile belongs bottom right
	Drawable correctTopLeftImage;
	Drawable correctTopCenterImage;
	Drawable correctTopRightImage;
	Drawable correctMidLeftImage;
	Drawable correctMidCenterImage;
	Drawable correctMidRightImage;
	Drawable correctBottomLeftImage;
	Drawable correctBottomCenterImage;
	Integer numbers[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
	Button showButton;
	Button hideButton;
	Button sorryOkButton;
	/**
	 * The whole decoded picture, before splitting.
	 */
	private Bitmap picture = null;
	/**
	 * Created when the activity is constructed on the main thread, so ticks posted here run on the
	 * UI thread and may update timeText directly.
	 */
	Handler handler = new Handler();
	TextView timeText;
	RelativeLayout showPanel;
	RelativeLayout sorryPanel;
	/**
	 * The nine 80x80 cuts from splitBitmap, in row-major order.
	 */
	Bitmap[] pieces;

	SharedPreferences prefs;
	SharedPreferences timePrefs;
	/**
	 * Lowered by CountdownTimer once a second; reaching zero shows the time-up panel.
	 */
	int secondsLeft;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; Android throws once window
		// content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.easy);

		Bundle extras = getIntent().getExtras();
		// MainActivity_spp sends camera shots as PNG bytes under "picture" and gallery picks as a
		// file path under "picturepath"; the byte array is used whenever it is present.
		byte[] byteArray = extras.getByteArray("picture");
		String picturePath = extras.getString("picturepath");
		if (byteArray == null) {
			picture = decodeSampledBitmap(new File(picturePath));
		} else {
			picture = BitmapFactory.decodeByteArray(byteArray, 0,
					byteArray.length);
		}

		// The unsplit picture, later shown on the hint panel.
		Drawable background = new BitmapDrawable(picture);

		pieces = splitBitmap(picture);
		Log.e("show","" + pieces[0] + pieces[1] + pieces[2] + pieces[3] + pieces[4] + pieces[5] + pieces[6] + pieces[7] + pieces[8]);

		// Each piece gets its own BitmapDrawable; the listeners compare these objects, not their
		// pixels.
		Drawable correctTopLeftImage = new BitmapDrawable(pieces[0]);
		Drawable correctTopCenterImage = new BitmapDrawable(pieces[1]);
		Drawable correctTopRightImage = new BitmapDrawable(pieces[2]);
		Drawable correctMidLeftImage = new BitmapDrawable(pieces[3]);
		Drawable correctMidCenterImage = new BitmapDrawable(pieces[4]);
		Drawable correctMidRightImage = new BitmapDrawable(pieces[5]);
		Drawable correctBottomLeftImage = new BitmapDrawable(pieces[6]);
		Drawable correctBottomCenterImage = new BitmapDrawable(pieces[7]);

		// The card image replaces the ninth piece as the blank, so pieces[8] is never put on a
		// tile.
		Bitmap bImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.card);

		Drawable correctBottomRightImage = new BitmapDrawable(bImage);
		this.correctTopLeftImage = correctTopLeftImage;
		this.correctTopCenterImage = correctTopCenterImage;
		this.correctTopRightImage = correctTopRightImage;
		this.correctMidLeftImage = correctMidLeftImage;
		this.correctMidCenterImage = correctMidCenterImage;
		this.correctMidRightImage = correctMidRightImage;
		this.correctBottomLeftImage = correctBottomLeftImage;
		this.correctBottomCenterImage = correctBottomCenterImage;
		// The blank keeps this one object through every move, which is how each listener finds it.
		blankTileImage = correctBottomRightImage;
		Log.e("test", "" + blankTileImage);
		// Index 0 to 8 is the home order, top row left to right, then middle, then bottom.
		Drawable imageResource[] = { correctTopLeftImage, correctTopCenterImage,
				correctTopRightImage, correctMidLeftImage,
				correctMidCenterImage, correctMidRightImage,
				correctBottomLeftImage, correctBottomCenterImage,
				correctBottomRightImage };

		prefs = this.getSharedPreferences("PUZZLE", MODE_PRIVATE);
		// MainActivity_spp writes 120 here before starting this activity, so a round begins at 120
		// - 20 = 100 seconds.
		secondsLeft = prefs.getInt("time", 0);
		secondsLeft = secondsLeft - 20;
		// savedTime keeps this starting value; saveTime stores it when the board is solved.
		savedTime = secondsLeft;
		timeText = (TextView) findViewById(R.id.timetext);
		timeText.setText("" + secondsLeft);

		// The first tick comes one second from now. timerTask already exists, because field
		// initializers run before onCreate.
		handler.postDelayed(timerTask, 1000);

		// Arrays.asList writes through to imageResource, so the shuffle reorders the array. solved
		// comes from a clone taken before the shuffle, so it keeps the home order that indexOf
		// reads below.
		List<Drawable> list = Arrays.asList(imageResource);
		List<Drawable> solved = Arrays.asList(imageResource.clone());
		Collections.shuffle(list);
		// Only half of all orders can be slid back: the pieces, blank left out, must stand in an
		// even number of inversions. An odd order is made even by swapping two pieces, not the
		// blank.
		int inversions = 0;
		// Example: if the first two pieces read 2 then 1 and all others are in order, the count is
		// 1, odd, so the swap below runs.
		for (int i = 0; i < 9; i++)
			for (int j = i + 1; j < 9; j++)
				if (list.get(i) != blankTileImage && list.get(j) != blankTileImage
						&& solved.indexOf(list.get(i)) > solved.indexOf(list.get(j)))
					inversions++;
		if (inversions % 2 == 1) {
			// When the blank is at index 0 or 1, indices 2 and 3 are swapped; otherwise indices 0
			// and 1. So the blank never moves, and the two swapped pieces are next to each other
			// once the blank is left out. Swapping them changes the count by exactly one, which
			// makes it even.
			int first = list.indexOf(blankTileImage) < 2 ? 2 : 0;
			Collections.swap(list, first, first + 1);
		}
		Log.e("test", "" + list);

		// The slots fill row by row from the shuffled list.
		slotTopLeftImage = list.get(0);
		slotTopCenterImage = list.get(1);
		slotTopRightImage = list.get(2);
		slotMidLeftImage = list.get(3);
		slotMidCenterImage = list.get(4);
		slotMidRightImage = list.get(5);
		slotBottomLeftImage = list.get(6);
		slotBottomCenterImage = list.get(7);
		slotBottomRightImage = list.get(8);

		showPanel = (RelativeLayout) this.findViewById(R.id.show);
		hideButton = (Button) this.findViewById(R.id.hide);
		showPanel.setBackgroundDrawable(background);
		// The hint panel starts hidden; ShowPanelListener and HidePanelListener toggle it.
		showPanel.setVisibility(View.INVISIBLE);

		board = (LinearLayout) this.findViewById(R.id.pannel);

		showButton = (Button) this.findViewById(R.id.showme);

		showButton.setOnClickListener(new ShowPanelListener(this));
		hideButton.setOnClickListener(new HidePanelListener(this));

		sorryPanel = (RelativeLayout) this.findViewById(R.id.sorry);
		// Stays hidden until CountdownTimer reaches zero.
		sorryPanel.setVisibility(View.INVISIBLE);
		sorryOkButton = (Button) this.findViewById(R.id.sorryok);
		sorryOkButton.setOnClickListener(new SorryOkListener(this));

		DisplayMetrics display = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(display);
		int width = display.widthPixels;
		// The board takes the full width and 1/1.4 of the screen height. Example: 720x1280 gives a
		// height of 914 and rows of 914 / 3 = 304 px.
		int height = (int) (display.heightPixels / 1.4);

		LinearLayout topRow = new LinearLayout(this);

		topRow.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				width, height / 3);
		topRow.setLayoutParams(layoutParams);

		tileTopLeft = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
				width / 3, height / 3);
		// Each tile has a 1 px left margin, and the right-hand tile is 2 px narrower. At 720 px
		// wide that is 240 + 240 + 238 plus 3 px of margin.
		layoutParams2.setMargins(1, 0, 0, 0);
		tileTopLeft.setLayoutParams(layoutParams2);

		tileTopLeft.setBackgroundDrawable(slotTopLeftImage);
		// Each cell gets its own listener class, which holds that cell's neighbor checks.
		tileTopLeft.setOnClickListener(new TopLeftTileListener(this));

		tileTopCenter = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
				width / 3, height / 3);
		layoutParams3.setMargins(1, 0, 0, 0);
		tileTopCenter.setLayoutParams(layoutParams3);

		tileTopCenter.setBackgroundDrawable(slotTopCenterImage);
		tileTopCenter.setOnClickListener(new TopCenterTileListener(this));

		tileTopRight = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
				width / 3 - 2, height / 3);
		layoutParams4.setMargins(1, 0, 0, 0);
		tileTopRight.setLayoutParams(layoutParams4);

		tileTopRight.setBackgroundDrawable(slotTopRightImage);
		tileTopRight.setOnClickListener(new TopRightTileListener(this));

		topRow.addView(tileTopLeft);
		topRow.addView(tileTopCenter);
		topRow.addView(tileTopRight);

		board.addView(topRow);

		LinearLayout middleRow = new LinearLayout(this);
		middleRow.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
				width, height / 3);
		// The 1 px top margin separates the middle row from the top row.
		layoutParams5.setMargins(0, 1, 0, 0);
		middleRow.setLayoutParams(layoutParams5);

		tileMidLeft = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(
				width / 3, height / 3);
		layoutParams6.setMargins(1, 0, 0, 0);
		tileMidLeft.setLayoutParams(layoutParams6);

		tileMidLeft.setBackgroundDrawable(slotMidLeftImage);
		tileMidLeft.setOnClickListener(new MiddleLeftTileListener(this));

		tileMidCenter = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(
				width / 3, height / 3);
		layoutParams7.setMargins(1, 0, 0, 0);
		tileMidCenter.setLayoutParams(layoutParams7);

		tileMidCenter.setBackgroundDrawable(slotMidCenterImage);
		tileMidCenter.setOnClickListener(new MiddleCenterTileListener(this));

		tileMidRight = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(
				width / 3 - 2, height / 3);
		layoutParams8.setMargins(1, 0, 0, 0);
		tileMidRight.setLayoutParams(layoutParams8);

		tileMidRight.setBackgroundDrawable(slotMidRightImage);
		tileMidRight.setOnClickListener(new MiddleRightTileListener(this));

		middleRow.addView(tileMidLeft);
		middleRow.addView(tileMidCenter);
		middleRow.addView(tileMidRight);

		board.addView(middleRow);

		LinearLayout bottomRow = new LinearLayout(this);
		bottomRow.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(
				width, height / 3 - 2);
		layoutParams9.setMargins(0, 1, 0, 0);
		bottomRow.setLayoutParams(layoutParams9);

		tileBottomLeft = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(
				width / 3, height / 3);
		layoutParams10.setMargins(1, 0, 0, 0);
		tileBottomLeft.setLayoutParams(layoutParams10);

		tileBottomLeft.setBackgroundDrawable(slotBottomLeftImage);
		tileBottomLeft.setOnClickListener(new BottomLeftTileListener(this));

		tileBottomCenter = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(
				width / 3, height / 3);
		layoutParams11.setMargins(1, 0, 0, 0);
		tileBottomCenter.setLayoutParams(layoutParams11);

		tileBottomCenter.setBackgroundDrawable(slotBottomCenterImage);
		tileBottomCenter.setOnClickListener(new BottomCenterTileListener(this));

		tileBottomRight = new LinearLayout(this);
		LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(
				width / 3 - 2, height / 3);
		layoutParams12.setMargins(1, 0, 0, 0);
		tileBottomRight.setLayoutParams(layoutParams12);

		tileBottomRight.setBackgroundDrawable(slotBottomRightImage);
		tileBottomRight.setOnClickListener(new BottomRightTileListener(this));

		bottomRow.addView(tileBottomLeft);
		bottomRow.addView(tileBottomCenter);
		bottomRow.addView(tileBottomRight);

		board.addView(bottomRow);

	}

	final Runnable timerTask = new CountdownTimer(this);

	Drawable blankTileImage;

	// Stores the given time under the key in the "PUZZLE" preferences
	static void saveTime(Easy easy, String key, int value) {
		easy.timePrefs = easy.getSharedPreferences("PUZZLE", MODE_PRIVATE);
		SharedPreferences.Editor ed = easy.timePrefs.edit();
		// Also stores the preferences object in easy.timePrefs as a side effect.
		ed.putInt(key, value);
		// commit writes synchronously, so the value is stored before the caller starts
		// LastActivity and finishes.
		ed.commit();
	}

	/**
	 * Decodes the file at a power-of-two sample size. The scale doubles while both sides stay at
	 * least 70 px after one more halving. For example, 1000x800 gives scale 8 and a 125x100
	 * bitmap, and any side under 140 px keeps scale 1. Returns null if the file cannot be read.
	 */
	private static Bitmap decodeSampledBitmap(File myImage) {
		try {

			final int REQUIRED_SIZE = 70;

			// Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// This pass reads only the image size, not its pixels. The stream is closed and a
			// fresh one is opened below, because this decode has consumed it.
			o.inJustDecodeBounds = true;
			FileInputStream boundsStream = new FileInputStream(myImage);
			BitmapFactory.decodeStream(boundsStream, null, o);
			boundsStream.close();

			// Find the correct scale value. It should be the power of 2.

			int width_tmp = o.outWidth, height_tmp = o.outHeight;
			int scale = 1;

			while (true) {
				if (width_tmp / scale / 2 < REQUIRED_SIZE
						|| height_tmp / scale / 2 < REQUIRED_SIZE) {
					break;
				}
				scale *= 2;
			}

			// Decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			// Decodes at the power-of-two scale found above, so only about 1/scale of each side is
			// kept.
			o2.inSampleSize = scale;
			FileInputStream imageStream = new FileInputStream(myImage);
			Bitmap bmp = BitmapFactory.decodeStream(imageStream, null, o2);
			imageStream.close();
			return bmp;
		} catch (IOException e) {
		}
		return null;

	}

	int savedTime;

	/**
	 * Index is row * 3 + column; for example, index 5 is the middle row, right column, cut at
	 * (160, 80).
	 */
	public Bitmap[] splitBitmap(Bitmap bitmap) {
		// The picture is scaled to 240x240 and cut into 3x3 pieces of 80x80
		int width = 80;
		// Non-square pictures are stretched or squeezed to square here, so each piece has the same
		// size whatever the source shape.
		Bitmap myBitmap = Bitmap.createScaledBitmap(bitmap, 240, 240, true);
		Bitmap[] bmps = {Bitmap.createBitmap(myBitmap, 0, 0, width, width),
				         Bitmap.createBitmap(myBitmap, width, 0, width, width),
				         Bitmap.createBitmap(myBitmap, width*2, 0, width, width),
				         Bitmap.createBitmap(myBitmap, 0, width, width, width),
				         Bitmap.createBitmap(myBitmap, width, width, width, width),
				         Bitmap.createBitmap(myBitmap, width*2, width, width, width),
				         Bitmap.createBitmap(myBitmap, 0, width*2, width, width),
				         Bitmap.createBitmap(myBitmap, width, width*2, width, width),
				         Bitmap.createBitmap(myBitmap, width*2, width*2, width, width)};
		return bmps;

	}
}
