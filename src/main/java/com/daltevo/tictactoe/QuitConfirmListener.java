/*
 * Yes button of the quit confirmation: finishes the activity, ending the game.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;

final class QuitConfirmListener implements DialogInterface.OnClickListener {
	final TicTacToe game;

	QuitConfirmListener(TicTacToe game) {
		this.game = game;
	}

	public final void onClick(DialogInterface dialog, int which) {
		game.finish();
	}
}
