/*
 * Applies a skin picked from the skin list: shows a short toast naming it, then sets the matching
 * skinIndex and reloads images and layout.
 */
package com.daltevo.tictactoe;

import android.content.DialogInterface;
import android.widget.Toast;

final class SkinSelectListener implements DialogInterface.OnClickListener {
	final TicTacToe game;
	private final CharSequence[] skinNames;

	SkinSelectListener(TicTacToe game, CharSequence[] skinNames) {
		this.game = game;
		this.skinNames = skinNames;
	}

	public final void onClick(DialogInterface dialog, int choice) {
		Toast.makeText(game.getApplicationContext(), "Skin changed to " + skinNames[choice], Toast.LENGTH_SHORT).show();
		// Labels map to skinIndex 0 to 4 in select_skin's list order. change_skin then opens the
		// name dialog, whose OK rebuilds the board.
		if (skinNames[choice] == "Neo Blue") {
			game.skinIndex = 0;
			game.change_skin();
		} else if (skinNames[choice] == "Sweet Pink") {
			game.skinIndex = 1;
			game.change_skin();
		} else if (skinNames[choice] == "Ninja") {
			game.skinIndex = 2;
			game.change_skin();
		} else if (skinNames[choice] == "Crimson") {
			game.skinIndex = 3;
			game.change_skin();
		} else if (skinNames[choice] == "Default") {
			game.skinIndex = 4;
			game.change_skin();
		}
	}
}
