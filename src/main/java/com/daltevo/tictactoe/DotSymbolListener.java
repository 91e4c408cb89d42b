/*
 * Dot choice: symbolChoice 0 gives the player dots and the computer crosses, then a new round
 * starts.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;

final class DotSymbolListener implements DialogInterface.OnClickListener {
	final TicTacToe game;

	DotSymbolListener(TicTacToe game) {
		this.game = game;
	}

	public final void onClick(DialogInterface dialog, int which) {
		game.symbolChoice = 0;
		game.new_game(game.player1Name);
	}
}
