/*
 * Robolectric tests that drive the memory game from its start screen through the three boards
 * (easy, normal, hard) and their level screens, all sharing the KIDSGAME preferences. Every test
 * begins with clickPanel, which builds a fresh start screen, and open, which checks and launches
 * the intent it fired. play then wins a board move by move using the faces read from the hidden
 * layer, with miss, match and flip asserting score, doors and clock after each move. Time moves
 * only through step, which idles the main looper's virtual clock, so the one-second ticks and the
 * 300 ms check delay run deterministically.
 */
package com.daltevo.animalsmemorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AnimalsMemoryGameTest {
    // easy, normal, hard
    private static final int[] PANELS = {R.id.relativeLayout1, R.id.relativeLayout2, R.id.relativeLayout3};
    /**
     * Board and level-screen activities per difficulty, indexed like PANELS.
     */
    private static final Class<?>[] BOARDS = {MainActivity.class, MainActivity1.class, MainActivity2.class};
    private static final Class<?>[] LEVELS = {NewLevelActivity.class, NewLevelActivity1.class, NewLevelActivity2.class};
    /**
     * Start times per difficulty, stored as progresstime by the start panel.
     */
    private static final int[] TIMES = {140, 160, 180};
    /**
     * Cards per board, so 3, 6 and 10 pairs.
     */
    private static final int[] CARDS = {6, 12, 20};

    @Test
    public void startPanelsResetPrefsAndOpenTheirBoards() {
        for (int b = 0; b < 3; b++) {
            // Seeds a nonzero score and an extra key, so the checks below show the panel resets
            // the whole preference file and not only the keys it sets.
            prefs().edit().putInt("score", 55).putInt("stale", 1).commit();
            Intent intent = clickPanel(b);
            assertEquals(BOARDS[b].getName(), intent.getComponent().getClassName());
            assertFalse(prefs().contains("stale"));
            assertEquals(TIMES[b], prefs().getInt("progresstime", -1));
            assertEquals(0, prefs().getInt("score", -1));
            // The stored level is 0 while a fresh board displays level 1, as the next test checks.
            assertEquals(0, prefs().getInt("level", -1));
        }
    }

    @Test
    public void boardShowsLevelScoreTimeAndPairedFacesUnderDoorsAndTicks() {
        for (int b = 0; b < 3; b++) {
            Activity board = open(clickPanel(b), BOARDS[b]);
            // A fresh board runs 20 s below the stored time: easy shows 120 from a stored 140.
            int time = TIMES[b] - 20;
            assertEquals("1", text(board, R.id.leveltext));
            assertEquals("0", text(board, R.id.Scoretext));
            assertEquals("" + time, text(board, R.id.progresstext));
            ProgressBar bar = board.findViewById(R.id.progressBar1);
            assertEquals(time, bar.getMax());
            List<Integer> faces = faces(board);
            assertEquals(CARDS[b], faces.size());
            // Every face appears exactly twice, so each board holds CARDS[b] / 2 pairs.
            for (int face : faces) assertEquals(2, Collections.frequency(faces, face));
            // Doors sit in pannel over the faces in originalpannel, one per card, and all start
            // shut.
            List<View> doors = grid(board, R.id.pannel);
            assertEquals(CARDS[b], doors.size());
            for (View door : doors) assertEquals(View.VISIBLE, door.getVisibility());
            // One virtual second is one tick: the text and the bar both drop by one.
            step(1000);
            assertEquals("" + (time - 1), text(board, R.id.progresstext));
            assertEquals(time - 1, bar.getProgress());
        }
    }

    @Test
    public void easyBoardPlayedToLevelScreen() {
        // play makes 5 misses (one for the cleared pair, then one per other card) and 3 matches: 3
        // × 10 − 5 = 25.
        assertEquals("25", text(play(open(clickPanel(0), BOARDS[0]), LEVELS[0]), R.id.textView1));
    }

    @Test
    public void normalBoardPlayedToLevelScreen() {
        // 11 misses and 6 matches: 60 − 11 = 49.
        assertEquals("49", text(play(open(clickPanel(1), BOARDS[1]), LEVELS[1]), R.id.textView1));
    }

    @Test
    public void hardBoardPlayedToLevelScreen() {
        // 19 misses and 10 matches: 100 − 19 = 81.
        assertEquals("81", text(play(open(clickPanel(2), BOARDS[2]), LEVELS[2]), R.id.textView1));
    }

    @Test
    public void levelScreenStoresTimeTwentyLessUntilTheTwentySecondLevelReturnsToStart() {
        for (int b = 0; b < 3; b++) {
            Activity board = open(clickPanel(b), BOARDS[b]);
            // stored tracks the expected progresstime, starting at the panel's value and falling
            // 20 per level; the board opened at each step shows stored − 20.
            for (int stored = TIMES[b], level = 1; ; stored -= 20, level++) {
                assertEquals("" + level, text(board, R.id.leveltext));
                Activity levelScreen = play(board, LEVELS[b]);
                levelScreen.findViewById(R.id.button1).performClick();
                Intent next = shadowOf(levelScreen).getNextStartedActivity();
                assertTrue(levelScreen.isFinishing());
                // Easy ends when stored is 40, the sixth level, whose board shows 20 s: its level
                // screen goes to the start screen instead and leaves progresstime as it was.
                // Normal ends on the seventh level, hard on the eighth.
                if (stored - 20 == 20) {
                    assertEquals(AnimalsStartActivity.class.getName(), next.getComponent().getClassName());
                    assertEquals(stored, prefs().getInt("progresstime", -1));
                    break;
                }
                assertEquals(stored - 20, prefs().getInt("progresstime", -1));
                // The next board comes from the level screen's own intent; the check at the loop's
                // top expects its level text to be one higher.
                board = open(next, BOARDS[b]);
            }
        }
    }

    @Test
    public void timeRunningOutReturnsToStart() {
        for (int b = 0; b < 3; b++) {
            Activity board = open(clickPanel(b), BOARDS[b]);
            // Runs the whole clock down: the board shows 0 but must still be open.
            step((TIMES[b] - 20) * 1000L);
            assertEquals("0", text(board, R.id.progresstext));
            assertFalse(board.isFinishing());
            // The step into the following second is what ends the game and returns to the start
            // screen.
            step(1000);
            assertEquals(AnimalsStartActivity.class.getName(),
                    shadowOf(board).getNextStartedActivity().getComponent().getClassName());
            assertTrue(board.isFinishing());
        }
    }

    @Test
    public void backOnABoardStopsItsClockAndReturnsToStartWithoutKillingTheApp() {
        for (int b = 0; b < 3; b++) {
            Activity board = open(clickPanel(b), BOARDS[b]);
            // Back must end the board without killing the process and must return to the start
            // screen.
            board.onBackPressed();
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
            assertEquals(AnimalsStartActivity.class.getName(),
                    shadowOf(board).getNextStartedActivity().getComponent().getClassName());
            assertTrue(board.isFinishing());
            // The clock text read after back must not change over two more virtual seconds,
            // showing the board's timer stopped.
            String time = text(board, R.id.progresstext);
            step(2000);
            assertEquals(time, text(board, R.id.progresstext));
        }
    }

    /**
     * Plays a fresh board to its level screen, from the faces it shows (door i covers face i), so that every
     * card's chain (listener, 300 ms delay, check) runs: the first pair's first card is picked second in a miss,
     * then that pair is matched; every other card is picked second in a miss, after which a cleared door stays
     * shut; then the other pairs are matched. Each move takes one clock second, taps included.
     */
    private static Activity play(Activity board, Class<?> levelScreen) {
        // Faces, cells and doors share row-order indexes, which is what lets door i be tapped to
        // reach face i.
        List<Integer> faces = faces(board);
        List<View> cells = grid(board, R.id.originalpannel), doors = grid(board, R.id.pannel);
        List<Integer> first = new ArrayList<>(), second = new ArrayList<>();
        // For each card j, i is the first card with the same face; when i < j, (i, j) is a pair,
        // so pairs are listed in the order of their second card. E.g. faces A B A B give first [0,
        // 1] and second [2, 3].
        for (int j = 0; j < faces.size(); j++) {
            int i = faces.indexOf(faces.get(j));
            if (i < j) { first.add(i); second.add(j); }
        }
        // cleared is the first card of the first pair; the plan needs at least two pairs, which
        // every board has.
        int pairs = first.size(), cleared = first.get(0);
        // The first miss picks another pair's first card, then cleared second.
        miss(board, doors, cells, first.get(1), cleared);
        match(board, doors, cells, cleared, second.get(0), true);
        // Each card not of cleared's face is picked second in a miss with d, the next card
        // cyclically whose face is neither c's nor the removed cleared face, so every such pick is
        // a mismatch of two cards still on the board.
        for (int c = 0; c < faces.size(); c++) {
            if (faces.get(c).equals(faces.get(cleared))) continue;
            int d = (c + 1) % faces.size();
            while (faces.get(d).equals(faces.get(c)) || faces.get(d).equals(faces.get(cleared)))
                d = (d + 1) % faces.size();
            miss(board, doors, cells, d, c);
            // A door whose card was matched must stay shut when tapped.
            doors.get(cleared).performClick();
            assertEquals(View.VISIBLE, doors.get(cleared).getVisibility());
        }
        // Matches the remaining pairs; only the last gets more = false, since it ends the board
        // and so has no clock check.
        for (int k = 1; k < pairs; k++) match(board, doors, cells, first.get(k), second.get(k), k < pairs - 1);
        assertTrue(board.isFinishing());
        Activity level = open(shadowOf(board).getNextStartedActivity(), levelScreen);
        assertEquals(text(board, R.id.Scoretext), text(level, R.id.textView1));
        return level;
    }

    private static void miss(Activity board, List<View> doors, List<View> cells, int a, int b) {
        // start records when the move began so the step below can finish the second exactly.
        int score = number(board, R.id.Scoretext), time = number(board, R.id.progresstext);
        long start = SystemClock.uptimeMillis();
        flip(doors, cells, a, b);
        // A miss costs one point as soon as the 300 ms check runs, and both doors shut again.
        assertEquals(score - 1, number(board, R.id.Scoretext));
        for (View door : doors) assertEquals(View.VISIBLE, door.getVisibility());
        // flip already spent 300 ms of virtual time, so this steps only the rest of the second
        // (700 ms), making each move exactly one tick.
        step(start + 1000 - SystemClock.uptimeMillis());
        assertEquals(time - 1, number(board, R.id.progresstext));
    }

    private static void match(Activity board, List<View> doors, List<View> cells, int a, int b, boolean more) {
        int score = number(board, R.id.Scoretext), time = number(board, R.id.progresstext);
        long start = SystemClock.uptimeMillis();
        flip(doors, cells, a, b);
        // A match adds 10 and removes the faces from both cells.
        assertEquals(score + 10, number(board, R.id.Scoretext));
        assertEquals(0, ((ViewGroup) cells.get(a)).getChildCount());
        assertEquals(0, ((ViewGroup) cells.get(b)).getChildCount());
        // The board must still be open right after the check, even for the last pair; play checks
        // it has finished once the rest of the second has passed.
        assertFalse(board.isFinishing());
        step(start + 1000 - SystemClock.uptimeMillis());
        if (more) assertEquals(time + 2, number(board, R.id.progresstext)); // +3 s, less the tick
    }

    /**
     * Opens two closed doors, with a second tap on the first one, then taps another closed door before the check:
     * neither extra tap opens anything. Then waits out the 300 ms before the check.
     */
    private static void flip(List<View> doors, List<View> cells, int a, int b) {
        // Taps a twice, then b; each opened door hides itself, and the repeated tap must leave a
        // open rather than close it.
        for (int i : new int[] {a, a, b}) {
            doors.get(i).performClick();
            assertEquals(View.INVISIBLE, doors.get(i).getVisibility());
        }
        // Finds one door other than a and b whose face is still there (a matched cell has no
        // child) and checks that a third tap cannot open it before the check.
        for (int c = 0; c < doors.size(); c++)
            if (c != a && c != b && ((ViewGroup) cells.get(c)).getChildCount() > 0) {
                doors.get(c).performClick();
                assertEquals(View.VISIBLE, doors.get(c).getVisibility());
                break;
            }
        // Waits out the delay so the match or miss check runs.
        step(300);
    }

    /**
     * Each call builds a new start screen and returns the intent its panel fired; the click also
     * resets the preferences.
     */
    private static Intent clickPanel(int board) {
        Activity start = Robolectric.buildActivity(AnimalsStartActivity.class).setup().get();
        start.findViewById(PANELS[board]).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent, Class<?> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity((Class<Activity>) expected, intent).setup().get();
    }

    /** The cells of a panel's rows, in row order. */
    private static List<View> grid(Activity a, int panelId) {
        List<View> views = new ArrayList<>();
        ViewGroup panel = a.findViewById(panelId);
        for (int r = 0; r < panel.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) panel.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) views.add(row.getChildAt(c));
        }
        return views;
    }

    private static List<Integer> faces(Activity board) {
        List<Integer> faces = new ArrayList<>();
        for (View cell : grid(board, R.id.originalpannel))
            faces.add(shadowOf(((ViewGroup) cell).getChildAt(0).getBackground()).getCreatedFromResId());
        return faces;
    }

    private static void step(long ms) {
        // Advances the main looper's virtual clock by ms, running every task due in that span, so
        // ticks and delays run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int number(Activity a, int id) {
        return Integer.parseInt(text(a, id));
    }

    private static SharedPreferences prefs() {
        // The game's shared preference file; mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("KIDSGAME", 0);
    }
}
