/*
 * Runs the action for the entry picked in the options list, matching it by label in the array the
 * dialog showed.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;

final class OptionsMenuListener implements DialogInterface.OnClickListener {
	final TicTacToe game;
	private final CharSequence[] optionNames;

	OptionsMenuListener(TicTacToe game, CharSequence[] optionNames) {
		this.game = game;
		this.optionNames = optionNames;
	}

	/**
	 * choice indexes optionNames, so this array must be the one passed to setItems. Go Back does
	 * nothing, and the list simply closes.
	 */
	public final void onClick(DialogInterface dialog, int choice) {
		if (optionNames[choice] == "Change Skin")
			game.select_skin();
		else if (optionNames[choice] == "Choose Symbol")
			game.symbol_select();
		else if (optionNames[choice] == "Game Mode")
			game.mode_select();
		else if (optionNames[choice] == "Player Name")
			game.showDialog(1);
		else if (optionNames[choice] == "Help")
			game.showDialog(2);
		else if (optionNames[choice] == "Go Back")
			;
	}
}
