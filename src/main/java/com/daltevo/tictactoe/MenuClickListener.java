package com.daltevo.tictactoe;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Handles clicks on the menu displayed in the welcome view when the game starts.
 */
final class MenuClickListener implements View.OnClickListener {
	final TicTacToe game;

	MenuClickListener(TicTacToe game) {
		this.game = game;
	}

	/**
	 * Id 1 opens the player names dialog, whose OK starts the game; id 2 shows help.
	 */
	public final void onClick(View view) {
		if(view.getId() == R.id.new_game ) {
			game.showDialog(1);
		} else if(view.getId() == R.id.options ) {
			game.options_menu();
		} else if(view.getId() == R.id.help ) {
			game.showDialog(2);
		}
	}
}
