/*
 * Vs Human button of the mode dialog: switches to two-player play, zeroes both scores and opens
 * the name dialog, whose OK starts the round.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;
import android.widget.Toast;

final class VsHumanListener implements DialogInterface.OnClickListener {
	final TicTacToe game;

	VsHumanListener(TicTacToe game) {
		this.game = game;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Toast.makeText(game.getApplicationContext(), "Play against your Opponent !", Toast.LENGTH_SHORT).show();
		game.vsComputer = 0;
		game.player1Score = 0;
		game.player2Score = 0;
		game.showDialog(1);
	}
}
