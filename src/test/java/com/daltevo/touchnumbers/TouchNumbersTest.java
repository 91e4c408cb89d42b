/*
 * Plays the touch-numbers game under Robolectric. StartActivity takes a name, and
 * TouchNumbersActivity shows 25 shuffled numbers in a 5x5 grid that must be tapped in order while
 * a clock runs. Records then ranks the finished times. The main looper runs on its own thread, so
 * every view change and activity build goes through onMain. A player's pauses are simulated by
 * advancing ShadowSystemClock before each tap. The player name and the records persist in the
 * "com.daltevo.touchnumbers" preferences and build up across the several plays inside one test.
 */
package com.daltevo.touchnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The board's clock reposts itself with no delay, so the main looper never goes idle: the looper
 * runs on its own thread here and every step is posted to it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TouchNumbersTest {

    /** Runs the step on the main looper and waits for it. */
    private static <T> T onMain(Callable<T> step) throws Exception {
        // Slot 0 holds the step's result and slot 1 anything it threw. Both are read only after
        // the latch has released.
        Object[] out = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                out[0] = step.call();
            } catch (Throwable t) {
                out[1] = t;
            }
            done.countDown();
        });
        // Waits up to 20 seconds. A step that never runs fails the test with this message instead
        // of hanging it.
        assertTrue("main looper step timed out", done.await(20, TimeUnit.SECONDS));
        // Rethrows on the test thread, so a failure inside the step fails the test rather than
        // being lost on the looper thread. A Throwable that is not an Exception, such as an
        // AssertionError, is wrapped.
        if (out[1] instanceof Exception) throw (Exception) out[1];
        if (out[1] != null) throw new AssertionError(out[1]);
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) throws Exception {
        return onMain(() -> Robolectric.buildActivity(type, intent).setup().get());
    }

    private static Intent next(Activity from, Class<?> expected) {
        // When nothing has been started the intent is null, and getComponent then throws, which
        // also fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs(Activity a) {
        // Mode 0 is MODE_PRIVATE, which gives the same file the activities use.
        return a.getSharedPreferences("com.daltevo.touchnumbers", 0);
    }

    /** The start screen with this name typed, then startgame: returns the board it opens. */
    private static TouchNumbersActivity startBoard(String name) throws Exception {
        StartActivity start = open(StartActivity.class, null);
        onMain(() -> { ((EditText) start.findViewById(R.id.editText1)).setText(name); return null; });
        onMain(() -> start.findViewById(R.id.startgame).performClick());
        return open(TouchNumbersActivity.class, next(start, TouchNumbersActivity.class));
    }

    /** The tile showing this number, found by its text in the grid. */
    private static TextView tile(TouchNumbersActivity board, int number) {
        LinearLayout panel = (LinearLayout) board.findViewById(R.id.pannel);
        for (int r = 0; r < panel.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) panel.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                // Each grid cell is a LinearLayout whose first child is the number's TextView. The
                // search is by text, because the grid is shuffled.
                TextView tv = (TextView) ((LinearLayout) row.getChildAt(c)).getChildAt(0);
                if (tv.getText().toString().equals("" + number)) return tv;
            }
        }
        throw new AssertionError("no tile " + number);
    }

    /** A player's pause of ms, then a tap on the tile showing number. */
    private static void tap(TouchNumbersActivity board, int number, long ms) throws Exception {
        // The clock moves on the main looper before the click is posted, so the board measures the
        // pause as part of the elapsed time.
        onMain(() -> { ShadowSystemClock.advanceBy(Duration.ofMillis(ms)); return null; });
        TextView tv = tile(board, number);
        onMain(tv::performClick);
    }

    /** A time in ms as the records show it: seconds, a colon, three digits of ms. */
    private static String formatted(int ms) {
        // For example, 75123 ms gives "75:123" and 5042 ms gives "5:042".
        return ms / 1000 + ":" + String.format("%03d", ms % 1000);
    }

    /** Plays a whole board, msPerTap between taps, and opens the records screen it fires. */
    private static Records play(String name, long msPerTap) throws Exception {
        TouchNumbersActivity board = startBoard(name);
        // All 25 taps are in order, each after msPerTap, so the recorded time is at least 25 *
        // msPerTap.
        for (int n = 1; n <= 25; n++) tap(board, n, msPerTap);
        return open(Records.class, next(board, Records.class));
    }

    @Test
    public void startScreenShowsLastNameOrPlayer1() throws Exception {
        StartActivity first = open(StartActivity.class, null);
        // With no saved name the field shows "Player1". Once "playername" has been committed, a
        // new start screen shows that name instead.
        assertEquals("Player1", text(first, R.id.editText1));
        // commit writes synchronously, so the next start screen reads the new name.
        prefs(first).edit().putString("playername", "Ann").commit();
        assertEquals("Ann", text(open(StartActivity.class, null), R.id.editText1));
    }

    @Test
    public void startGameSavesTrimmedNameAndOpensBoard() throws Exception {
        StartActivity start = open(StartActivity.class, null);
        onMain(() -> { ((EditText) start.findViewById(R.id.editText1)).setText("  Bob  "); return null; });
        onMain(() -> start.findViewById(R.id.startgame).performClick());
        // The surrounding spaces are trimmed before the name is saved.
        assertEquals("Bob", prefs(start).getString("playername", null));
        next(start, TouchNumbersActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void boardHoldsShuffledNumbersAndTakesOnlyTheNextOne() throws Exception {
        TouchNumbersActivity board = startBoard("Ann");
        LinearLayout panel = (LinearLayout) board.findViewById(R.id.pannel);
        assertEquals(5, panel.getChildCount());
        Set<String> numbers = new HashSet<>();
        for (int r = 0; r < 5; r++) {
            LinearLayout row = (LinearLayout) panel.getChildAt(r);
            assertEquals(5, row.getChildCount());
            for (int c = 0; c < 5; c++) numbers.add(((TextView) ((LinearLayout) row.getChildAt(c)).getChildAt(0)).getText().toString());
        }
        for (int n = 1; n <= 25; n++) assertTrue(numbers.contains("" + n));
        assertEquals("1", text(board, R.id.shwnum));

        // The clock runs: 1.5 s on it shows at least 1 s (drawn frames move the clock a little too).
        onMain(() -> { ShadowSystemClock.advanceBy(Duration.ofMillis(1500)); return null; });
        // The text is read on the main thread. The pattern requires a leading 0 field and a
        // non-zero second field.
        assertTrue(onMain(() -> text(board, R.id.chronometer1)).matches("0:[1-9]\\d*:\\d+"));

        // A tap on the wrong number leaves its tile visible and the prompt unchanged.
        tap(board, 2, 100);
        assertEquals(View.VISIBLE, tile(board, 2).getVisibility());
        assertEquals("1", text(board, R.id.shwnum));
        tap(board, 1, 100);
        assertEquals(View.INVISIBLE, tile(board, 1).getVisibility());
        assertEquals("2", text(board, R.id.shwnum));
    }

    @Test
    public void lastNumberFinishesAndOpensRecordsWithTime() throws Exception {
        TouchNumbersActivity board = startBoard("Ann");
        for (int n = 1; n <= 25; n++) tap(board, n, 200);
        assertEquals("Finished", text(board, R.id.shwnum));
        // The elapsed milliseconds travel under "SearchText" and are also shown in the Record
        // view.
        int time = next(board, Records.class).getIntExtra("SearchText", -1);
        assertTrue(time >= 25 * 200);
        assertEquals("" + time, text(board, R.id.Record));
        assertTrue(board.isFinishing());
    }

    @Test
    public void recordsShowTimeAndBestAndPlayAgain() throws Exception {
        Records records = play("Ann", 200);
        int time = records.getIntent().getIntExtra("SearchText", -1);
        assertTrue(time >= 25 * 200);
        assertEquals(formatted(time), text(records, R.id.recordtime));
        assertEquals("Ann", text(records, R.id.textView5));
        assertEquals(formatted(time), text(records, R.id.textView10));
        // Only one run has been recorded, so the second slot's name and time are empty.
        assertEquals("", text(records, R.id.textView6));
        assertEquals("", text(records, R.id.textView11));
        assertEquals("Ann", prefs(records).getString("player1name", null));
        assertEquals(time, prefs(records).getInt("player1time", -1));
        onMain(() -> records.findViewById(R.id.startgame).performClick());
        next(records, TouchNumbersActivity.class);
        assertTrue(records.isFinishing());
    }

    @Test
    public void recordsRestoredAfterProcessDeathReadSavedSlots() throws Exception {
        TouchNumbersActivity board = startBoard("Ann");
        for (int n = 1; n <= 25; n++) tap(board, n, 200);
        Intent toRecords = next(board, Records.class);
        Bundle saved = new Bundle();
        // The first Records instance saves its state and stops.
        onMain(() -> Robolectric.buildActivity(Records.class, toRecords).setup().pause().saveInstanceState(saved).stop());
        StartActivity.players = null; // a new process: the start screen has not run
        // The second instance is rebuilt from the saved Bundle while StartActivity.players is
        // null. Its slots must therefore come from the saved preferences.
        Records restored = onMain(() -> Robolectric.buildActivity(Records.class, toRecords).setup(saved).get());
        assertEquals("Ann", text(restored, R.id.textView5));
        assertEquals("", text(restored, R.id.textView6));
    }

    @Test
    public void leavingTheBoardStopsItsClock() throws Exception {
        // Built without an intent, which is enough to start the clock.
        ActivityController<TouchNumbersActivity> board = onMain(() -> Robolectric.buildActivity(TouchNumbersActivity.class).setup());
        onMain(() -> board.get().findViewById(R.id.newgame).performClick());
        onMain(() -> board.pause().stop().destroy());
        // After destroy, timerRunnable must no longer be queued on the activity's handler.
        assertFalse(onMain(() -> board.get().handler.hasCallbacks(board.get().timerRunnable)));
    }

    @Test
    public void newGameGoesBackToStartScreen() throws Exception {
        TouchNumbersActivity board = startBoard("Ann");
        onMain(() -> board.findViewById(R.id.newgame).performClick());
        next(board, StartActivity.class);
        assertTrue(board.isFinishing());
    }

    @Test
    public void recordsStayFastestFirstOverSeveralRuns() throws Exception {
        // Runs 50 s apart in a player's time; the drawn frames move the clock a little as well.
        play("Ann", 3000);  // 75 s and a little
        // Every play writes to the same preferences, so the four runs are ranked together.
        play("Bob", 1000);  // 25 s
        play("Cid", 7000);  // 175 s
        Records records = play("Dee", 5000);  // 125 s
        String[] expected = {"Bob", "Ann", "Dee", "Cid"};
        int[] names = {R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8};
        int[] times = {R.id.textView10, R.id.textView11, R.id.textView12, R.id.textView13};
        SharedPreferences prefs = prefs(records);
        for (int i = 0; i < 4; i++) {
            int time = prefs.getInt("player" + (i + 1) + "time", -1);
            // Each run's time must fall in its own 50-second window. For example, slot 1 (i = 1)
            // expects Ann's run of about 75 s, which lies in [75000, 125000).
            assertTrue(time >= 25000 + 50000 * i && time < 75000 + 50000 * i);
            assertEquals(expected[i], prefs.getString("player" + (i + 1) + "name", null));
            assertEquals(expected[i], text(records, names[i]));
            assertEquals(formatted(time), text(records, times[i]));
        }
        // Only four runs were played, so the fifth slot keeps an empty name and the time value
        // 999999999.
        assertEquals("", prefs.getString("player5name", null));
        assertEquals(999999999, prefs.getInt("player5time", -1));
    }
}
