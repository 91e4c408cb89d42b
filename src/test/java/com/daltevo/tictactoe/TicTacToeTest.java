/*
 * Plays the TicTacToe activity through its dialogs under Robolectric. start builds the welcome
 * screen, and vsComputer and vsHuman follow the New Game or Options > Game Mode path into the
 * names dialog. tap clicks cells by number 1 to 9, row by row, and idles the looper after each
 * click so that dialogs and the computer's answer are in place. Cells are read back by the
 * drawable resource each was created from, and outcomes are read from the latest AlertDialog. Some
 * tests write the public board array directly, 1 for the computer or first player and 2 for the
 * other, to set up a position before a tap.
 */
package com.daltevo.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {
	/**
	 * Cell n has index n - 1, and board[r][c] is cell 3r + c + 1. For example, board[0][2] is b3
	 * and board[2][0] is b7.
	 */
	private static final int[] CELLS = { R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8,
			R.id.b9 };
	/**
	 * This is the exact run of spaces between the two entries on the scoreboard, so the scoreboard
	 * strings can be compared whole.
	 */
	private static final String GAP = "                   ";

	private static void idle() {
		// Runs everything already queued on the main looper without moving the clock. Dialog shows
		// and click results posted by the activity need this before they can be asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A fresh activity: turnCount is never reset, so every scenario starts from a new one. */
	private static TicTacToe start() {
		return Robolectric.buildActivity(TicTacToe.class).setup().get();
	}

	/** Fills the open "Player Names" dialog and presses its OK. */
	private static void enterNames(String namep1, String namep2) {
		// Takes the most recent dialog, so it must be called straight after the step that opened
		// the names dialog. The final check confirms that OK dismissed it.
		Dialog names = ShadowDialog.getLatestDialog();
		assertTrue(names.isShowing());
		assertEquals("Player Names", shadowOf(names).getTitle());
		((EditText) names.findViewById(R.id.namep1)).setText(namep1);
		((EditText) names.findViewById(R.id.namep2)).setText(namep2);
		names.findViewById(R.id.ok).performClick();
		idle();
		assertFalse(names.isShowing());
	}

	/** Welcome > New Game > names > OK: a board against the computer. */
	private static TicTacToe vsComputer() {
		TicTacToe a = start();
		a.findViewById(R.id.new_game).performClick();
		idle();
		enterNames("Ann", "Bob");
		return a;
	}

	/** The welcome's Options and a pick from its list. */
	private static void pickOption(TicTacToe a, int item) {
		a.findViewById(R.id.options).performClick();
		idle();
		// The item index follows the Options list: 0 is Change Skin, 1 is Choose Symbol and 2 is
		// Game Mode.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		idle();
	}

	/** Welcome > Options > Game Mode > Vs Human > names > OK: a two-player board. */
	private static TicTacToe vsHuman() {
		TicTacToe a = start();
		pickOption(a, 2);
		AlertDialog mode = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Choose your game mode : ", shadowOf(mode).getMessage());
		// In the game-mode dialog the negative button is the one that selects playing against a
		// human.
		mode.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		enterNames("Ann", "Bob");
		return a;
	}

	private static ImageButton cell(TicTacToe a, int n) {
		return (ImageButton) a.findViewById(CELLS[n - 1]);
	}

	private static void tap(TicTacToe a, int... cells) {
		for (int n : cells) {
			cell(a, n).performClick();
			idle();
		}
	}

	/** The drawable resource shown on cell n, or 0 when it is empty. */
	private static int mark(TicTacToe a, int n) {
		Drawable d = cell(a, n).getDrawable();
		// An empty cell has no drawable, so 0 can never be confused with a real resource id.
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	private static String scoreboard(TicTacToe a) {
		return ((TextView) a.findViewById(R.id.scoreboard)).getText().toString();
	}

	private static String resultMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null both when no alert has been shown and when the latest one has been
		// dismissed. That lets the tests assert that a round is still running.
		return d != null && d.isShowing() ? shadowOf(d).getMessage().toString() : null;
	}

	/** The board on screen is the given skin layout (told apart by its background colour). */
	private static void assertLayout(TicTacToe a, int layout) {
		// The board layouts differ only in their background colour, so the root of the content
		// view is compared with a freshly inflated copy of the expected layout. Both backgrounds
		// must be ColorDrawables, or the casts fail.
		View shown = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		View expected = LayoutInflater.from(a).inflate(layout, null);
		assertEquals(((ColorDrawable) expected.getBackground()).getColor(),
				((ColorDrawable) shown.getBackground()).getColor());
	}

	// The welcome screen shows its three images; Help opens the help dialog.
	@Test
	public void welcomeShowsNewGameOptionsHelp() {
		TicTacToe a = start();
		assertTrue(a.findViewById(R.id.new_game).isShown());
		assertTrue(a.findViewById(R.id.options).isShown());
		assertTrue(a.findViewById(R.id.help).isShown());
		assertTrue(a.getActionBar().isShowing());

		a.findViewById(R.id.help).performClick();
		idle();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals("Help", shadowOf(help).getTitle());
	}

	// New Game > names > OK gives a board in the current (Default) skin and the scoreboard.
	@Test
	public void newGameNamesDialogStartsBoard() {
		TicTacToe a = vsComputer();
		assertLayout(a, R.layout.system_layout);
		// namep1 becomes player 2; against the computer player 1 shows as "Computer".
		assertEquals("Computer : 0" + GAP + "Ann : 0", scoreboard(a));
		for (int n = 1; n <= 9; n++) {
			// A new board has every cell empty and tappable.
			assertEquals(0, mark(a, n));
			assertTrue(cell(a, n).isClickable());
		}
	}

	// A tap marks the cell and the computer answers at once with one mark of its own.
	@Test
	public void tapMarksCellAndComputerAnswers() {
		TicTacToe a = vsComputer();
		tap(a, 5);
		// The player gets the dot by default, and the marked cell stops taking clicks.
		assertEquals(R.drawable.system_dot, mark(a, 5));
		assertFalse(cell(a, 5).isClickable());
		int crosses = 0;
		for (int n = 1; n <= 9; n++)
			if (mark(a, n) == R.drawable.system_cross) {
				crosses++;
				assertFalse(cell(a, n).isClickable());
			}
		assertEquals(1, crosses);
		assertNull(resultMessage());
	}

	// The computer completes its own line (before blocking), wins, and Continue starts the next
	// round with the score kept. The win cell (0,2) is b3, found as id(b1) - 2.
	@Test
	public void computerMustWinAndContinueKeepsScore() {
		TicTacToe a = vsComputer();
		a.board[0][0] = 1; // computer: b1, b2
		a.board[0][1] = 1;
		a.board[1][0] = 2; // player: b4, b5, and now b9
		a.board[1][1] = 2;
		tap(a, 9);
		// Checks both the board array and the cell's image, so the computer's move must update the
		// model and the view together.
		assertEquals(R.drawable.system_cross, mark(a, 3));
		assertEquals(1, a.board[0][2]);
		assertEquals(0, mark(a, 6)); // the open block at b6 is not taken
		assertEquals("Computer Wins !!", resultMessage());
		assertEquals("Computer : 1" + GAP + "Ann : 0", scoreboard(a));

		// The positive button is Continue. The score stays the same while every cell is cleared
		// and made tappable again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Computer : 1" + GAP + "Ann : 0", scoreboard(a));
		for (int n = 1; n <= 9; n++) {
			assertEquals(0, mark(a, n));
			assertTrue(cell(a, n).isClickable());
		}
	}

	// With no win of its own the computer blocks the player's line. The block cell (2,0) is b7,
	// found as id(b1) + 6.
	@Test
	public void computerMustBlock() {
		TicTacToe a = vsComputer();
		a.board[0][0] = 1; // computer: b1
		a.board[0][2] = 2; // player: b3, and now b5 (diagonal b3-b5-b7)
		tap(a, 5);
		// The block lands on b7, and the array, the image and the clickable flag all change
		// together.
		assertEquals(R.drawable.system_cross, mark(a, 7));
		assertEquals(1, a.board[2][0]);
		assertFalse(cell(a, 7).isClickable());
		assertNull(resultMessage());
	}

	// Vs Human: turns alternate, cross first, then dot; no computer answer.
	@Test
	public void vsHumanTurnsAlternate() {
		TicTacToe a = vsHuman();
		// The first player's name, namep2, is shown first on the scoreboard.
		assertEquals("Bob : 0" + GAP + "Ann : 0", scoreboard(a));
		tap(a, 1);
		assertEquals(R.drawable.system_cross, mark(a, 1));
		tap(a, 5);
		assertEquals(R.drawable.system_dot, mark(a, 5));
		tap(a, 9);
		assertEquals(R.drawable.system_cross, mark(a, 9));
		int marked = 0;
		for (int n = 1; n <= 9; n++)
			if (mark(a, n) != 0)
				marked++;
		assertEquals(3, marked);
	}

	// Options lists six items; Change Skin > Ninja gives its layout and images on the names dialog's
	// OK; Choose Symbol > Cross gives the player the cross and the computer the dot.
	@Test
	public void optionsChangeSkinAndSymbol() {
		TicTacToe a = start();
		a.findViewById(R.id.options).performClick();
		idle();
		// The list must match exactly, including item order, because the other tests pick items by
		// index.
		CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
		assertEquals("[Change Skin, Choose Symbol, Game Mode, Player Name, Help, Go Back]",
				java.util.Arrays.toString(items));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		idle();
		AlertDialog skins = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(5, shadowOf(skins).getItems().length);
		// Item 2 in the five-entry skin list is Ninja, as the toast confirms. Picking it leads
		// straight into the names dialog.
		shadowOf(skins).clickOnItem(2);
		idle();
		assertEquals("Skin changed to Ninja", ShadowToast.getTextOfLatestToast());
		enterNames("Ann", "Bob");
		assertLayout(a, R.layout.ninja_layout);

		shadowOf(a).clickMenuItem(1); // on the board, Options is in the action bar
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		idle();
		AlertDialog symbol = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Select Your Symbol", shadowOf(symbol).getMessage());
		// The positive button picks Cross, so the player's tap shows ninja_cross and the
		// computer's answer shows ninja_dot.
		symbol.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		tap(a, 5);
		assertEquals(R.drawable.ninja_cross, mark(a, 5));
		int dots = 0;
		for (int n = 1; n <= 9; n++)
			if (mark(a, n) == R.drawable.ninja_dot)
				dots++;
		assertEquals(1, dots);
	}

	// The action bar's New Game, Options and Quit (No stays, Yes closes).
	@Test
	public void actionBarMenuNewGameOptionsQuit() {
		TicTacToe a = vsComputer();
		// On the board, the action bar holds New Game at 0, Options at 1 and Quit at 2.
		assertTrue(shadowOf(a).clickMenuItem(0));
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Player Names", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		ShadowDialog.getLatestDialog().dismiss();

		assertTrue(shadowOf(a).clickMenuItem(1));
		idle();
		assertEquals(6, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		assertTrue(shadowOf(a).clickMenuItem(2));
		idle();
		assertEquals("Do You Really Want to Quit?", resultMessage());
		// No keeps the activity open. Quit is then opened a second time so that Yes can be tried.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(a.isFinishing());
		assertTrue(shadowOf(a).clickMenuItem(2));
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(a.isFinishing());
	}

	// result_check: a row (player 1, cross, who is namep2 "Bob").
	@Test
	public void rowWins() {
		TicTacToe a = vsHuman();
		// Cross (Bob) takes 1, 2 and 3 while dot (Ann) takes 4 and 5, completing the top row on
		// the fifth tap.
		tap(a, 1, 4, 2, 5, 3);
		assertEquals("Congrats. Bob wins !!", resultMessage());
		assertEquals("Bob : 1" + GAP + "Ann : 0", scoreboard(a));
	}

	// result_check: a column (player 2, dot, who is namep1 "Ann").
	@Test
	public void columnWins() {
		TicTacToe a = vsHuman();
		// Bob takes 1, 4 and 9 while Ann takes 2, 5 and 8, so Ann completes the middle column on
		// the sixth tap.
		tap(a, 1, 2, 4, 5, 9, 8);
		assertEquals("Congrats. Ann wins !!", resultMessage());
		assertEquals("Bob : 0" + GAP + "Ann : 1", scoreboard(a));
	}

	// result_check: the diagonal from (0,2), the last line it checks.
	@Test
	public void diagonalWins() {
		TicTacToe a = vsHuman();
		// Bob takes 3, 5 and 7 while Ann takes 1 and 2.
		tap(a, 3, 1, 5, 2, 7);
		assertEquals("Congrats. Bob wins !!", resultMessage());
		assertEquals("Bob : 1" + GAP + "Ann : 0", scoreboard(a));
	}

	// arr_isFull: a full board with no line is a draw and nobody scores.
	@Test
	public void fullBoardIsDraw() {
		TicTacToe a = vsHuman();
		// The taps leave Bob with 1, 3, 4, 8 and 9 and Ann with 2, 5, 6 and 7, so no line is ever
		// complete. The draw can only come from the board being full.
		tap(a, 1, 2, 3, 5, 4, 6, 8);
		assertNull(resultMessage());
		tap(a, 7, 9);
		assertEquals("    Game Draw !    ", resultMessage());
		assertEquals("Bob : 0" + GAP + "Ann : 0", scoreboard(a));
	}
}
