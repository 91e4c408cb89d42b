/*
 * Robolectric tests, with native graphics for real pixels, for BitmapMesh, a screen that shows a
 * photo in SampleView and warps it as the points of a 21×21 mesh are dragged. Helpers start the
 * activity through an ActivityController so tests can pause and resume it around a picker result,
 * send synthetic touches, press the top buttons on ACTION_DOWN to get their dialog, and render the
 * view into a bitmap. Tests read BitmapMesh's static fields directly: displacedPoints,
 * screenWidth, screenHeight and meshBitmap.
 */
package com.daltevo.photowrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.daltevo.transparentscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoWrapTest {
    private static final int BIRD = 0xff4fc3f7, BIRD_BODY = 0xffffb300; // the bird1 placeholder's backdrop and shape

    private static ActivityController<BitmapMesh> start() {
        // Returns the controller, not the activity, so tests can pause and resume it.
        ActivityController<BitmapMesh> controller = Robolectric.buildActivity(BitmapMesh.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Presses a top button (they act on ACTION_DOWN) and returns the dialog it opened. */
    private static Dialog press(Activity activity, int buttonId) {
        touch(activity.findViewById(buttonId), MotionEvent.ACTION_DOWN, 1, 1);
        return ShadowDialog.getLatestDialog();
    }

    /** What the photo view shows on screen. */
    private static Bitmap pixels(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static double distance(int point, float x, float y) {
        // displacedPoints holds x, y pairs, so point p's coordinates are at 2p and 2p + 1.
        return Math.hypot(BitmapMesh.displacedPoints[2 * point] - x, BitmapMesh.displacedPoints[2 * point + 1] - y);
    }

    /** Picks the gallery or camera entry of the photo dialog and returns the request it sent. */
    private static IntentForResult choose(BitmapMesh mesh, int entryId) {
        // In the photos dialog, the Rainbow entry asks the gallery (request 0) and RainbowEmboss
        // the camera (request 1).
        Dialog dialog = press(mesh, R.id.photos);
        dialog.findViewById(entryId).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(mesh).getNextStartedActivityForResult();
    }

    private static void assertPhotoFillsScreen(ActivityController<BitmapMesh> controller, int colour) {
        // The new photo is scaled to exactly the screen size held in screenWidth and screenHeight.
        assertEquals(BitmapMesh.screenWidth, BitmapMesh.meshBitmap.getWidth());
        assertEquals(BitmapMesh.screenHeight, BitmapMesh.meshBitmap.getHeight());
        controller.resume(); // back from the picker: the screen rebuilds its view on the new photo
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = pixels(controller.get().findViewById(R.id.view));
        // Three probes, near the top-left, centre and bottom-right, must all match the photo's
        // single colour.
        assertEquals(colour, shown.getPixel(2, 2));
        assertEquals(colour, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)); // no bird left
        assertEquals(colour, shown.getPixel(shown.getWidth() - 3, shown.getHeight() - 3));
    }

    @Test
    public void opensWithTheDefaultPhotoFillingTheScreen() {
        BitmapMesh mesh = start().get();
        View view = mesh.findViewById(R.id.view);
        assertTrue(view instanceof SampleView);
        assertEquals(View.VISIBLE, mesh.findViewById(R.id.photos).getVisibility());
        assertEquals(View.VISIBLE, mesh.findViewById(R.id.save).getVisibility());
        assertEquals(View.VISIBLE, mesh.findViewById(R.id.exit).getVisibility());
        // The photo view spans the window's full width.
        assertEquals(mesh.getWindow().getDecorView().getWidth(), view.getWidth());
        Bitmap shown = pixels(view);
        assertEquals(BIRD, shown.getPixel(2, 2));
        assertEquals(BIRD_BODY, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(BIRD, shown.getPixel(shown.getWidth() - 3, shown.getHeight() - 3));
    }

    @Test
    public void dragPullsMeshPointsTowardTheFingerAndWarpsAddUp() {
        BitmapMesh mesh = start().get();
        View view = mesh.findViewById(R.id.view);
        // Index 220: row 10, column 10 of the grid.
        int point = 10 * 21 + 10; // the middle of the 21x21 grid
        // The finger sits 12 px right of and 9 px below the point, 15 px away before any touch.
        float px = BitmapMesh.displacedPoints[2 * point] + 12, py = BitmapMesh.displacedPoints[2 * point + 1] + 9;
        double before = distance(point, px, py);

        touch(view, MotionEvent.ACTION_DOWN, px, py);
        double once = distance(point, px, py);
        // A 1 px move must pull the point closer again by more than 1 px, so each touch adds to
        // the warp rather than replacing it.
        touch(view, MotionEvent.ACTION_MOVE, px + 1, py);
        double twice = distance(point, px, py);

        assertTrue(once < before - 1);
        assertTrue(twice < once - 1);
        // Point 20 ends the first row, the top-right corner, whose x must still be the screen
        // width.
        assertEquals(BitmapMesh.screenWidth, BitmapMesh.displacedPoints[2 * 20], 0.1f); // a far corner stays put
    }

    @Test
    public void galleryPhotoReplacesThePictureAndCancelOnlyCloses() {
        ActivityController<BitmapMesh> controller = start();
        BitmapMesh mesh = controller.get();

        Dialog dialog = press(mesh, R.id.photos);
        dialog.findViewById(R.id.cancel2).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must start nothing.
        assertNull(shadowOf(mesh).getNextStartedActivity());

        IntentForResult pick = choose(mesh, R.id.Rainbow);
        assertEquals(0, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        // Under native graphics Robolectric's MediaStore.Images.Media.getBitmap ignores the URI and gives a
        // blank 100x100 picture: the screen then shows that blank photo over SampleView's grey backdrop.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        // Pausing before the result follows the order of a real return from the picker;
        // assertPhotoFillsScreen then resumes.
        controller.pause();
        shadowOf(mesh).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        assertPhotoFillsScreen(controller, 0xFFCCCCCC);
    }

    @Test
    public void cameraThumbnailReplacesThePicture() {
        ActivityController<BitmapMesh> controller = start();
        BitmapMesh mesh = controller.get();

        IntentForResult capture = choose(mesh, R.id.RainbowEmboss);
        assertEquals(1, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // A 16×12 solid green bitmap in the data extra; it must be stretched over the whole
        // screen.
        Bitmap thumbnail = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.GREEN);
        controller.pause();
        shadowOf(mesh).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));

        assertPhotoFillsScreen(controller, Color.GREEN);
    }

    @Test
    public void backingOutOfGalleryOrCameraKeepsTheCurrentPhoto() {
        ActivityController<BitmapMesh> controller = start();
        BitmapMesh mesh = controller.get();
        for (int entry : new int[] { R.id.Rainbow, R.id.RainbowEmboss }) {
            IntentForResult request = choose(mesh, entry);
            controller.pause();
            // A cancelled result carries no data intent, and afterwards the screen must still show
            // the bird body at its centre.
            shadowOf(mesh).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(mesh.isFinishing());
            Bitmap shown = pixels(mesh.findViewById(R.id.view));
            assertEquals(BIRD_BODY, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }

    @Test
    public void saveWritesTheWarpedPictureAsAJpeg() {
        BitmapMesh mesh = start().get();
        // A touch at (100, 100) warps the picture before saving; the checks below sample the
        // bottom-left corner and the middle, which must keep the placeholder's colours.
        touch(mesh.findViewById(R.id.view), MotionEvent.ACTION_DOWN, 100, 100);
        File folder = new File(Environment.getExternalStorageDirectory(), "Bitmaps");

        // close5 dismisses without saving, so the Bitmaps folder must not exist.
        Dialog dialog = press(mesh, R.id.save);
        dialog.findViewById(R.id.close5).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(folder.exists());

        dialog = press(mesh, R.id.save);
        // The dialog's save entry shares the id R.id.save with the top button; findViewById on the
        // dialog finds the one inside it.
        dialog.findViewById(R.id.save).performClick();
        assertFalse(dialog.isShowing());
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertNotNull(saved);
        assertEquals(BitmapMesh.screenWidth, saved.getWidth());
        assertEquals(BitmapMesh.screenHeight, saved.getHeight());
        int corner = saved.getPixel(4, saved.getHeight() - 5), middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // JPEG is lossy, so channels are compared within 6.
        assertEquals(Color.blue(BIRD), Color.blue(corner), 6);
        assertEquals(Color.red(BIRD), Color.red(corner), 6);
        assertEquals(Color.red(BIRD_BODY), Color.red(middle), 6);
        assertEquals(Color.blue(BIRD_BODY), Color.blue(middle), 6);
    }

    @Test
    public void exitClosesTheScreen() {
        BitmapMesh mesh = start().get();
        // Exit is clicked rather than touched and must finish the screen.
        mesh.findViewById(R.id.exit).performClick();
        assertTrue(mesh.isFinishing());
    }
}
