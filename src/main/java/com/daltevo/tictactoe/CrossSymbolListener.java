/*
 * Cross choice: symbolChoice 1 gives the player crosses and the computer dots, then a new round
 * starts.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;

final class CrossSymbolListener implements DialogInterface.OnClickListener {
	final TicTacToe game;

	CrossSymbolListener(TicTacToe game) {
		this.game = game;
	}

	public final void onClick(DialogInterface dialog, int which) {
		game.symbolChoice = 1;
		game.new_game(game.player1Name);
	}
}
