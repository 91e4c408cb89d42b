/*
 * No button of the quit confirmation: it does nothing, so the game keeps running.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
	final TicTacToe game;

	CancelListener(TicTacToe game) {
		this.game = game;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
