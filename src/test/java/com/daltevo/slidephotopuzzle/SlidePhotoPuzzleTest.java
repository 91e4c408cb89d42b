/*
 * Drives the slide photo puzzle app from start to finish under Robolectric. A 90x90 photo made of
 * nine coloured 30-pixel squares comes in through the camera or a gallery pick, and
 * MainActivity_spp passes it to Easy. The tests then check the cut pieces, the tile moves, the
 * countdown and the win and loss screens. The helpers build on one another: cameraResult feeds
 * startEasy, and oneMoveFromEnd rewrites Easy's slot fields. Started intents are read from the
 * application's queue, so that queue is cleared before each result that should start something.
 * MediaProvider keeps its row in static fields, which resetProvider restores after every test so
 * that one test's settings cannot leak into the next.
 */
package com.daltevo.slidephotopuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Native graphics mode gives real bitmap pixels, so colours written with setPixel, compressed to
 * PNG and decoded again can be read back with getPixel in the colour assertions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlidePhotoPuzzleTest {

	// One colour per ninth of the test photo, row by row.
	private static final int[] COLORS = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
			Color.MAGENTA, Color.WHITE, Color.BLACK, Color.GRAY };

	/** Gallery stand-in under the `media` authority: every row's `_data` (or `column`) is the file the test wrote; `empty` gives no row. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * The fields are static because Robolectric creates the provider instance itself. A test
		 * can only steer the instance through these fields, and it sets them before the activity
		 * queries.
		 */
		static String path;
		/**
		 * This is the name of the cursor's single column. Setting it to DISPLAY_NAME gives a row
		 * that has no _data column at all.
		 */
		static String column = MediaStore.Images.Media.DATA;
		static boolean empty;
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// The uri, projection and selection are all ignored, so every query returns the same
			// single-column cursor, whatever image id was picked.
			MatrixCursor c = new MatrixCursor(new String[] { column });
			if (!empty) c.addRow(new Object[] { path });
			return c;
		}
		@Override public String getType(Uri uri) { return "image/png"; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/**
	 * The static provider fields outlive a test, so their defaults are put back here after each
	 * one.
	 */
	@After
	public void resetProvider() {
		MediaProvider.path = null;
		MediaProvider.column = MediaStore.Images.Media.DATA;
		MediaProvider.empty = false;
	}

	/**
	 * Square i sits in column i % 3 and row i / 3. For example, i = 5 fills x 60..89 and y 30..59
	 * with MAGENTA. Each call returns a new bitmap.
	 */
	private static Bitmap photo() {
		Bitmap b = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 9; i++)
			for (int x = 0; x < 30; x++)
				for (int y = 0; y < 30; y++)
					b.setPixel((i % 3) * 30 + x, (i / 3) * 30 + y, COLORS[i]);
		return b;
	}

	/**
	 * Advances the paused main looper's clock by d, which runs the timers, delayed posts and
	 * animation frames that fall due within it.
	 */
	private static void step(Duration d) {
		shadowOf(Looper.getMainLooper()).idleFor(d);
	}

	/**
	 * Pops the oldest intent recorded as started on the application and returns null when none is
	 * queued. Callers use null to assert that nothing was started.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void clearStarted() {
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	/** A finger tap: down and up dispatched to the window at the view's centre, so whatever lies on top takes it. */
	private static void tap(Activity a, View v) {
		// Computes the view's centre in window coordinates from its window location plus half its
		// size. Unlike performClick, this goes through hit testing, and the 100 ms step afterwards
		// lets click work posted after ACTION_UP run.
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		View window = a.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		step(Duration.ofMillis(100));
	}

	private static void assertStarts(Class<?> cls, Intent intent) {
		assertNotNull(intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
	}

	/** Start screen, camera button, the photo handed back: returns the Intent that opens the board. */
	private static Intent cameraResult(MainActivity_spp m) {
		// The capture request is also recorded as a started activity, so clearStarted drops it.
		// The intent returned afterwards is then the one produced by the camera result.
		m.findViewById(R.id.button2).performClick();
		IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
		clearStarted();
		shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo()));
		return nextStarted();
	}

	/** Start screen, gallery button, image 7 handed back. */
	private static void pickFromGallery(MainActivity_spp m) {
		// The provider ignores the id in the picked URI, so 7 only needs to be a valid content
		// URI. The row that comes back depends solely on MediaProvider's static fields.
		m.findViewById(R.id.button1).performClick();
		IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
		clearStarted();
		Uri picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);
		shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(picked));
	}

	private static Easy startEasy() {
		// The board intent comes from a real camera round trip, so Easy receives the same
		// "picture" extra that the app itself builds.
		MainActivity_spp m = Robolectric.buildActivity(MainActivity_spp.class).setup().get();
		return Robolectric.buildActivity(Easy.class, cameraResult(m)).setup().get();
	}

	private static void assertPiecesArePhoto(Easy easy) {
		// Samples one pixel inside each piece and expects piece i to carry COLORS[i]. This checks
		// that the pieces are cut in the photo's row-by-row order.
		for (int i = 0; i < 9; i++)
			assertEquals("piece " + i, COLORS[i], easy.pieces[i].getPixel(40, 40));
	}

	/** Solved except that the blank is bottom centre and the bottom centre piece bottom right. */
	private static void oneMoveFromEnd(Easy e) {
		// Sets the slot fields directly rather than through clicks. The only legal finishing move
		// is then a tap on tileBottomRight, which swaps the blank into the bottom-right slot.
		e.slotTopLeftImage = e.correctTopLeftImage;
		e.slotTopCenterImage = e.correctTopCenterImage;
		e.slotTopRightImage = e.correctTopRightImage;
		e.slotMidLeftImage = e.correctMidLeftImage;
		e.slotMidCenterImage = e.correctMidCenterImage;
		e.slotMidRightImage = e.correctMidRightImage;
		e.slotBottomLeftImage = e.correctBottomLeftImage;
		e.slotBottomCenterImage = e.blankTileImage;
		e.slotBottomRightImage = e.correctBottomCenterImage;
		// Drops whatever startup queued, so a later nextStarted sees only what the next move
		// starts.
		clearStarted();
	}

	private static int prefTime(Activity a) {
		// -1 means the "time" key has not been written.
		return a.getSharedPreferences("PUZZLE", Activity.MODE_PRIVATE).getInt("time", -1);
	}

	// The splash opens the start screen after its delay and closes itself.
	@Test
	public void splashOpensStartScreenAfterDelay() {
		SplashScreen_slidephotopuzzle splash =
				Robolectric.buildActivity(SplashScreen_slidephotopuzzle.class).setup().get();
		// Nothing has started after one second but something has after two, so the splash delay
		// falls in that one-second window.
		step(Duration.ofSeconds(1));
		assertNull(nextStarted());
		step(Duration.ofSeconds(1));
		assertStarts(MainActivity_spp.class, nextStarted());
		assertTrue(splash.isFinishing());
	}

	// button2 asks the camera (1888); its thumbnail becomes the puzzle with a fresh time.
	@Test
	public void cameraPhotoBecomesPuzzle() {
		MainActivity_spp m = Robolectric.buildActivity(MainActivity_spp.class).setup().get();
		m.findViewById(R.id.button2).performClick();
		IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.getAction());
		// The test pins the camera's request code at 1888, and the camera result arrives under
		// that same code through receiveResult.
		assertEquals(1888, req.requestCode);
		clearStarted();

		shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo()));
		Intent toEasy = nextStarted();
		assertStarts(Easy.class, toEasy);
		assertNotNull(toEasy.getByteArrayExtra("picture"));
		// Starting a new puzzle from the camera writes 120 to the "time" preference before Easy
		// opens.
		assertEquals(120, prefTime(m));

		// Easy is built from the captured intent, which carries the photo as a byte array under
		// "picture".
		Easy easy = Robolectric.buildActivity(Easy.class, toEasy).setup().get();
		assertPiecesArePhoto(easy);
	}

	// button1 picks from the gallery (request 1); the picked row's file becomes the puzzle.
	@Test
	public void galleryFileBecomesPuzzle() throws Exception {
		// Writes the photo as a real PNG file, because the gallery path hands Easy a file path and
		// not bytes.
		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			photo().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		MediaProvider.path = png.getAbsolutePath();
		// Registers the provider under MediaStore.AUTHORITY, so the activity's query for the
		// picked EXTERNAL_CONTENT_URI item reaches MediaProvider.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

		MainActivity_spp m = Robolectric.buildActivity(MainActivity_spp.class).setup().get();
		m.findViewById(R.id.button1).performClick();
		IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, req.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, req.intent.getData());
		assertEquals(MainActivity_spp.PICK_IMAGE_REQUEST, req.requestCode);
		clearStarted();

		Uri picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);
		shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(picked));
		Intent toEasy = nextStarted();
		assertStarts(Easy.class, toEasy);
		// The file path read from the provider's row is forwarded unchanged under "picturepath".
		assertEquals(png.getAbsolutePath(), toEasy.getStringExtra("picturepath"));
		assertEquals(120, prefTime(m));

		Easy easy = Robolectric.buildActivity(Easy.class, toEasy).setup().get();
		assertPiecesArePhoto(easy);
	}

	// A picked row without a file path (no _data column, or no row at all) leaves the start screen up.
	@Test
	public void galleryRowWithoutPathStaysOnStartScreen() {
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		MainActivity_spp m = Robolectric.buildActivity(MainActivity_spp.class).setup().get();
		// The column is changed after the activity is built, because the provider is only queried
		// when the pick result arrives.
		MediaProvider.column = MediaStore.Images.Media.DISPLAY_NAME;
		MediaProvider.path = "picked.png";
		pickFromGallery(m);
		assertNull(nextStarted());
		MediaProvider.column = MediaStore.Images.Media.DATA;
		// Now the cursor has the _data column but no rows, which covers the second way a path can
		// be missing.
		MediaProvider.empty = true;
		pickFromGallery(m);
		assertNull(nextStarted());
		// Both failed picks must leave the start screen open and not finishing.
		assertFalse(m.isFinishing());
	}

	// Every new board can be solved: the pieces, blank left out, stand in an even number of inversions.
	@Test
	public void newBoardsAreSolvable() {
		MainActivity_spp m = Robolectric.buildActivity(MainActivity_spp.class).setup().get();
		Intent toEasy = cameraResult(m);
		// Each of the 30 games builds a new Easy from the same intent, so each one shuffles its
		// own board.
		for (int game = 0; game < 30; game++) {
			Easy e = Robolectric.buildActivity(Easy.class, toEasy).setup().get();
			List<Drawable> solved = Arrays.asList(e.correctTopLeftImage, e.correctTopCenterImage, e.correctTopRightImage,
					e.correctMidLeftImage, e.correctMidCenterImage, e.correctMidRightImage, e.correctBottomLeftImage,
					e.correctBottomCenterImage);
			List<Integer> order = new ArrayList<>();
			// Reads the slots row by row and records, for each slot that is not the blank, that
			// piece's index in solved order. For example, swapping only the first two pieces gives
			// order 1,0,2,...,7, which has one inversion.
			for (Drawable d : Arrays.asList(e.slotTopLeftImage, e.slotTopCenterImage, e.slotTopRightImage, e.slotMidLeftImage,
					e.slotMidCenterImage, e.slotMidRightImage, e.slotBottomLeftImage, e.slotBottomCenterImage,
					e.slotBottomRightImage))
				if (d != e.blankTileImage) order.add(solved.indexOf(d));
			int inversions = 0;
			for (int i = 0; i < 8; i++)
				for (int j = i + 1; j < 8; j++)
					if (order.get(i) > order.get(j)) inversions++;
			// On a 3x3 board, which has an odd width, a layout can be solved exactly when its
			// inversion count is even. The game number and the order are put in the message so a
			// failing shuffle can be reproduced by hand.
			assertEquals("game " + game + " " + order, 0, inversions % 2);
		}
	}

	// The board holds the eight pieces and the blank in a 3x3 grid; the countdown starts at 100.
	@Test
	public void boardIsThreeByThreeWithBlankAndCountdown() {
		Easy easy = startEasy();
		LinearLayout board = easy.findViewById(R.id.pannel);
		assertEquals(3, board.getChildCount());
		List<Drawable> shown = new ArrayList<>();
		for (int r = 0; r < 3; r++) {
			LinearLayout row = (LinearLayout) board.getChildAt(r);
			assertEquals(3, row.getChildCount());
			for (int c = 0; c < 3; c++)
				shown.add(row.getChildAt(c).getBackground());
		}
		// A set comparison checks which drawables are shown, not how many times each one is shown.
		assertEquals(new HashSet<>(Arrays.asList(easy.correctTopLeftImage, easy.correctTopCenterImage,
				easy.correctTopRightImage, easy.correctMidLeftImage, easy.correctMidCenterImage,
				easy.correctMidRightImage, easy.correctBottomLeftImage, easy.correctBottomCenterImage,
				easy.blankTileImage)), new HashSet<>(shown));

		TextView time = easy.findViewById(R.id.timetext);
		assertEquals("100", time.getText().toString());
		// Only one second passes, so the countdown moves from 100 to 99.
		step(Duration.ofSeconds(1));
		assertEquals("99", time.getText().toString());
	}

	// A tile away from the blank stays put; the one next to it slides into the gap.
	@Test
	public void onlyTileNextToBlankSlides() {
		Easy easy = startEasy();
		oneMoveFromEnd(easy);
		Drawable blank = easy.blankTileImage, piece = easy.correctBottomCenterImage;

		// The top-left tile is not next to the blank at the bottom centre, so both slot fields
		// keep their drawables and no win screen starts.
		easy.tileTopLeft.performClick();
		assertSame(easy.correctTopLeftImage, easy.slotTopLeftImage);
		assertSame(blank, easy.slotBottomCenterImage);
		assertNull(nextStarted());
		assertFalse(easy.isFinishing());

		// The bottom-right tile is next to the blank, so its drawable and the blank swap. Both the
		// slot fields and the tiles' backgrounds are checked.
		easy.tileBottomRight.performClick();
		assertSame(piece, easy.slotBottomCenterImage);
		assertSame(blank, easy.slotBottomRightImage);
		assertSame(piece, easy.tileBottomCenter.getBackground());
		assertSame(blank, easy.tileBottomRight.getBackground());
	}

	// The winning move opens LastActivity and stores the round's time; restart goes to the start screen.
	@Test
	public void solvingOpensWinScreenWhoseRestartGoesToStart() {
		Easy easy = startEasy();
		oneMoveFromEnd(easy);
		// This move completes the solved layout, so it finishes Easy and starts LastActivity.
		easy.tileBottomRight.performClick();
		Intent win = nextStarted();
		assertStarts(LastActivity.class, win);
		assertTrue(easy.isFinishing());
		// No clock step has run in this test, and the value stored in "time" is expected to be
		// 100.
		assertEquals(100, prefTime(easy));

		LastActivity last = Robolectric.buildActivity(LastActivity.class, win).setup().get();
		last.findViewById(R.id.restart).performClick();
		assertStarts(MainActivity_spp.class, nextStarted());
		assertTrue(last.isFinishing());
	}

	// The countdown reaches 0, then the sorry panel slides in; sorryok goes to the start screen.
	@Test
	public void countdownRunsOutToSorryPanel() {
		Easy easy = startEasy();
		TextView time = easy.findViewById(R.id.timetext);
		View sorry = easy.findViewById(R.id.sorry);
		// After 100 one-second steps the text reads 0, but the sorry panel only appears on the
		// following tick.
		for (int i = 0; i < 100; i++)
			step(Duration.ofSeconds(1));
		assertEquals("0", time.getText().toString());
		assertEquals(View.INVISIBLE, sorry.getVisibility());

		step(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, sorry.getVisibility());

		// The sorry panel covers the showme button, so the dispatched tap must not reveal the
		// photo underneath.
		tap(easy, easy.findViewById(R.id.showme));
		assertEquals(View.INVISIBLE, easy.findViewById(R.id.show).getVisibility());
		// Clears the queue so that only what sorryok starts is read next.
		clearStarted();
		tap(easy, easy.findViewById(R.id.sorryok));
		assertStarts(MainActivity_spp.class, nextStarted());
		assertTrue(easy.isFinishing());
	}

	// showme slides up the whole photo, hide slides it away.
	@Test
	public void showmeShowsWholePhotoAndHideHidesIt() {
		Easy easy = startEasy();
		ShadowChoreographer.setPaused(true); // frames wait for the clock, so the slide is still on after the tap
		View show = easy.findViewById(R.id.show);
		assertEquals(View.INVISIBLE, show.getVisibility());

		tap(easy, easy.findViewById(R.id.showme));
		assertEquals(View.VISIBLE, show.getVisibility());
		assertNotNull(show.getAnimation());
		// The photo is unscaled, so (15,15) falls in the first square and (75,75) in the last.
		Bitmap whole = ((android.graphics.drawable.BitmapDrawable) show.getBackground()).getBitmap();
		assertEquals(COLORS[0], whole.getPixel(15, 15));
		assertEquals(COLORS[8], whole.getPixel(75, 75));

		// The hide tap happens while the slide-in is still paused, and the photo must still end up
		// invisible.
		tap(easy, easy.findViewById(R.id.hide));
		assertEquals(View.INVISIBLE, show.getVisibility());
	}
}
