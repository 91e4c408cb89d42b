/*
 * Robolectric tests, run with native graphics so views draw real pixels, for the drawing screen:
 * strokes, menu tools, erase, clear and save. Helpers build the activity and idle the main looper,
 * feed synthetic MotionEvents to views, press the top buttons on ACTION_DOWN and fetch the dialog
 * each one opens, then render MyView into a fresh ARGB bitmap so tests can read pixel colours and
 * alpha. The selected tool is read from the static GlowPaintActivity.activeTool.
 */
package com.daltevo.glowpaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.daltevo.transparentscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlowPaintTest {

    private static GlowPaintActivity start(Intent intent) {
        // setup() then idle, so posted work runs and the view has a real size before anything is
        // drawn.
        GlowPaintActivity activity = Robolectric.buildActivity(GlowPaintActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void touch(View v, int action, float x, float y) {
        // Down and event times are 0; recycle returns the event to the pool once dispatched.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger drawn from (x0, y) to (x1, y) in 10 px steps. */
    private static void stroke(MyView v, float x0, float x1, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y);
        // Moves land every 10 px after x0 up to and including x1: 50 to 150 gives 10 moves at 60,
        // 70, …, 150 before the up.
        for (float x = x0 + 10; x <= x1; x += 10) {
            touch(v, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(v, MotionEvent.ACTION_UP, x1, y);
    }

    /** Presses one of the top buttons (they act on ACTION_DOWN) and returns the dialog it opened. */
    private static Dialog press(GlowPaintActivity activity, int buttonId) {
        touch(activity.findViewById(buttonId), MotionEvent.ACTION_DOWN, 1, 1);
        // ShadowDialog records the most recently shown dialog, so the result is the one this press
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    /** What MyView shows on screen. */
    private static Bitmap pixels(MyView v) {
        // A fresh ARGB bitmap starts fully transparent, so any pixel with alpha 0 is one the view
        // left unpainted.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void fingerStrokeDrawsOnTheCanvas() {
        GlowPaintActivity activity = start(null);
        MyView view = activity.findViewById(R.id.drawView);
        // The stroke at y = 150 and the probes up to x = 150 need a view larger than 200 px each
        // way.
        assertTrue(view.getWidth() > 200 && view.getHeight() > 200);
        // Blank before: alpha 0 on the stroke's path.
        assertEquals(0, Color.alpha(pixels(view).getPixel(100, 150)));

        stroke(view, 50, 150, 150);

        Bitmap after = pixels(view);
        assertEquals(Color.WHITE, after.getPixel(100, 150)); // the white core of the glow
        assertTrue(Color.alpha(after.getPixel(100, 145)) > 0); // the halo around it
        assertEquals(0, Color.alpha(after.getPixel(100, 100)));
    }

    @Test
    public void redrawsDuringAStrokeDoNotPaintItAgain() {
        GlowPaintActivity activity = start(null);
        MyView view = activity.findViewById(R.id.drawView);
        Canvas screen = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        int[] halo = new int[2];
        for (int i = 0; i < 2; i++) { // the same stroke, redrawn once and then six times before the finger lifts
            int y = 100 + 100 * i;
            touch(view, MotionEvent.ACTION_DOWN, 50, y);
            touch(view, MotionEvent.ACTION_MOVE, 150, y);
            for (int frame = 0; frame <= 5 * i; frame++) {
                view.draw(screen);
            }
            touch(view, MotionEvent.ACTION_UP, 150, y);
            // Probes 8 px below the line, in the translucent halo: if each redraw painted the
            // unfinished stroke into the kept drawing, the extra layers would raise this alpha for
            // the six-redraw stroke.
            halo[i] = Color.alpha(pixels(view).getPixel(100, y + 8));
        }
        assertTrue(halo[0] > 0);
        assertEquals(halo[0], halo[1]);
    }

    @Test
    public void eachMenuItemSetsItsToolAndTheNextStrokePaintsWithIt() {
        GlowPaintActivity activity = start(null);
        MyView view = activity.findViewById(R.id.drawView);
        // Each row is the menu button, an item in that menu, and the activeTool value that item
        // must set.
        int[][] items = {
                { R.id.glowcolors, R.id.glow, 0 }, { R.id.glowcolors, R.id.glowrainbow, 1 },
                { R.id.glowcolors, R.id.glowdots, 2 }, { R.id.glowcolors, R.id.rainbowdots, 3 },
                { R.id.rainbowcolors, R.id.Rainbow, 5 }, { R.id.rainbowcolors, R.id.RainbowEmboss, 6 },
                { R.id.memboss1, R.id.flash, 7 }, { R.id.memboss1, R.id.flashEmboss, 8 } };
        // Each tool gets its own row 45 px below the last, from y = 85 to 400, so no stroke
        // overlaps an earlier one.
        int y = 40;
        for (int[] item : items) {
            Dialog menu = press(activity, item[0]);
            menu.findViewById(item[1]).performClick();
            assertFalse(menu.isShowing());
            assertEquals(item[2], GlowPaintActivity.activeTool);

            y += 45;
            // A tap with no move must still leave a mark at (30, y).
            touch(view, MotionEvent.ACTION_DOWN, 30, y); // a tap
            touch(view, MotionEvent.ACTION_UP, 30, y);
            stroke(view, 80, 250, y);
            Bitmap b = pixels(view);
            // a, c and d sample the stroke at x = 160, 200 and 240, inside its 80 to 250 span.
            int tool = item[2], a = b.getPixel(160, y), c = b.getPixel(200, y), d = b.getPixel(240, y);
            assertTrue("tap with tool " + tool, Color.alpha(b.getPixel(30, y)) > 0);
            assertTrue("stroke with tool " + tool, Color.alpha(a) > 0);
            if (tool <= 3) { // glow: a white core in a coloured halo
                assertEquals(Color.WHITE, a);
                assertEquals(Color.WHITE, d);
            } else { // rainbow and flash: the core itself takes the rainbow's colours
                assertTrue(a != Color.WHITE && a != Color.BLACK);
                // rainbow: each segment keeps its colour; flash: the whole stroke is redrawn in the last one
                assertEquals("tool " + tool, tool >= 7, a == c && c == d);
                // emboss (6, 8) shades the colour, so no channel stays at full strength
                int brightest = Math.max(Color.red(a), Math.max(Color.green(a), Color.blue(a)));
                assertEquals("tool " + tool, tool == 6 || tool == 8, brightest < 0xff);
            }
        }

        // each menu's cancel only closes it
        for (int[] cancel : new int[][] { { R.id.glowcolors, R.id.cancel }, { R.id.rainbowcolors, R.id.cancel2 },
                { R.id.memboss1, R.id.cancel3 } }) {
            Dialog menu = press(activity, cancel[0]);
            assertTrue(menu.isShowing());
            menu.findViewById(cancel[1]).performClick();
            assertFalse(menu.isShowing());
            // 8 is the value the last item above set, so unchanged means cancel selected nothing.
            assertEquals(8, GlowPaintActivity.activeTool);
        }
    }

    @Test
    public void eraseWipesPaintedPixels() {
        GlowPaintActivity activity = start(null);
        MyView view = activity.findViewById(R.id.drawView);
        stroke(view, 50, 150, 150);
        assertTrue(Color.alpha(pixels(view).getPixel(100, 150)) > 0);

        // Erase acts on ACTION_DOWN like the menu buttons but opens no dialog, so it is touched
        // directly; the stroke that follows must leave the line fully transparent.
        touch(activity.findViewById(R.id.erase), MotionEvent.ACTION_DOWN, 1, 1);
        stroke(view, 50, 150, 150);

        assertEquals(0, Color.alpha(pixels(view).getPixel(100, 150)));
    }

    @Test
    public void clearStartsABlankCanvasAndCloseKeepsTheDrawing() {
        GlowPaintActivity activity = start(null);
        MyView view = activity.findViewById(R.id.drawView);
        // Selects tool 7 first, so the final check shows the restart resets activeTool.
        press(activity, R.id.memboss1).findViewById(R.id.flash).performClick();
        stroke(view, 50, 150, 150);

        Dialog dialog = press(activity, R.id.clearscr);
        // Close must only dismiss: the screen stays, no activity starts and the drawing remains.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Color.alpha(pixels(view).getPixel(100, 150)) > 0);

        // OK finishes this screen and starts a new GlowPaintActivity.
        press(activity, R.id.clearscr).findViewById(R.id.ok).performClick();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GlowPaintActivity.class.getName(), next.getComponent().getClassName());

        GlowPaintActivity fresh = start(next);
        Bitmap blank = pixels((MyView) fresh.findViewById(R.id.drawView));
        // Samples every 7th pixel in each direction; each must be 0, fully transparent black.
        for (int x = 0; x < blank.getWidth(); x += 7) {
            for (int y = 0; y < blank.getHeight(); y += 7) {
                assertEquals(0, blank.getPixel(x, y));
            }
        }
        // activeTool is static and held 7 from the flash item, so the new screen's setup must have
        // set it back.
        assertEquals(0, GlowPaintActivity.activeTool); // the new canvas's paints are tool 0's
    }

    @Test
    public void saveWritesTheDrawingAsAJpeg() {
        GlowPaintActivity activity = start(null);
        MyView view = activity.findViewById(R.id.drawView);
        stroke(view, 50, 150, 150);
        // The save folder must not exist until a save actually runs.
        File folder = new File(Environment.getExternalStorageDirectory(), "GlowPaint");

        Dialog dialog = press(activity, R.id.saveBut);
        // close5 dismisses without writing anything, so the folder is never created.
        dialog.findViewById(R.id.close5).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(folder.exists());

        dialog = press(activity, R.id.saveBut);
        dialog.findViewById(R.id.save).performClick();
        assertFalse(dialog.isShowing());
        File[] files = folder.listFiles();
        // Exactly one file is written, whose name ends in glowpaint.jpg.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith("glowpaint.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertNotNull(saved);
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(view.getHeight(), saved.getHeight());
        // JPEG keeps no alpha and is lossy, so loose bounds on the red channel tell the stroke
        // from the empty area.
        assertTrue(Color.red(saved.getPixel(100, 150)) > 200); // the white stroke
        assertTrue(Color.red(saved.getPixel(100, 100)) < 50); // the empty canvas
    }

    @Test
    public void saveThatCannotWriteSaysSo() throws Exception {
        GlowPaintActivity activity = start(null);
        // A plain file named GlowPaint takes the folder's place, so the save cannot create its
        // folder and must report failure with a toast.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "GlowPaint").createNewFile()); // a file where the folder goes
        press(activity, R.id.saveBut).findViewById(R.id.save).performClick();
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
    }
}
