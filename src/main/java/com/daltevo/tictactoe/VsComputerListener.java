/*
 * Applies the Vs Computer choice from a dialog: it shows a short toast, sets TicTacToe's
 * vsComputer flag to 1 and resets both player scores.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;
import android.widget.Toast;

final class VsComputerListener implements android.content.DialogInterface.OnClickListener {

	VsComputerListener(TicTacToe game) {
		this.game = game;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Switching to Vs Computer also zeroes both scores, so earlier tallies do not carry into
		// the new mode.
		Toast.makeText(game.getApplicationContext(), "Mode changed to Vs Computer", Toast.LENGTH_SHORT).show();
		// The value 1 is what this mode choice writes.
		game.vsComputer = 1;
		game.player1Score = 0;
		game.player2Score = 0;
	}

	final TicTacToe game;
}
