/*
 * OK button of the player-name dialog: stores both names, zeroes both scores and starts a fresh
 * round.
 */
package com.daltevo.tictactoe;

import android.view.View;
import android.widget.EditText;

final class PlayerNamesListener implements View.OnClickListener {
	final TicTacToe game;
	private final EditText player1Field;
	private final EditText player2Field;

	PlayerNamesListener(TicTacToe game, EditText player1Field,
			EditText player2Field) {
		this.game = game;
		this.player1Field = player1Field;
		this.player2Field = player2Field;
	}

	public final void onClick(View view) {
		// change_skin ends by showing dialog 1 again, so dismissDialog must stay last to close it.
		game.change_skin();
		game.player2Name = player1Field.getText();
		game.player1Name = player2Field.getText();
		game.player1Score = 0;
		game.player2Score = 0;
		game.new_game(player2Field.getText());
		game.dismissDialog(1);
	}
}
