package com.daltevo.tictactoe;

import android.content.DialogInterface;

final class OptionsMenuListener implements DialogInterface.OnClickListener {
	final TicTacToe game;
	private final CharSequence[] optionNames;

	OptionsMenuListener(TicTacToe game, CharSequence[] optionNames) {
		this.game = game;
		this.optionNames = optionNames;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		// == matches by reference, which works only because optionNames holds the same literals as
		// options_menu. Go Back does nothing and the dialog just closes.
		if (optionNames[i] == "Change Skin")
			game.select_skin();
		else if (optionNames[i] == "Choose Symbol")
			game.symbol_select();
		else if (optionNames[i] == "Game Mode")
			game.mode_select();
		else if (optionNames[i] == "Player Name")
			game.showDialog(1);
		else if (optionNames[i] == "Help")
			game.showDialog(2);
		else if (optionNames[i] == "Go Back")
			;
	}
}
