/*
 * Continue button of the result dialog: starts the next round on a cleared board, keeping scores
 * and names.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;

final class ContinueGameListener implements DialogInterface.OnClickListener {
	final TicTacToe game;

	ContinueGameListener(TicTacToe game) {
		this.game = game;
	}

	public final void onClick(DialogInterface dialog, int which) {
		game.new_game(game.player1Name);
	}
}
