/*
 * Marks and locks a tapped board cell, then passes it to after_move, which may start the
 * computer's reply.
 */
package com.daltevo.tictactoe;

import android.view.View;
import android.widget.ImageButton;

final class CellClickListener implements View.OnClickListener {
	final TicTacToe game;

	CellClickListener(TicTacToe game) {
		this.game = game;
	}

	public final void onClick(View view) {
		ImageButton imagebutton = (ImageButton) view;
		imagebutton.setClickable(false);
		game.turnCount++;
		
		// In two-player mode, an odd turn belongs to player 1 and draws a cross.
		if (game.turnCount % 2 != 0 && game.vsComputer == 0) {
			game.currentPlayer = 1;
			imagebutton.setImageResource(game.crossImage);
		} else if (game.turnCount % 2 == 0 || game.vsComputer == 1) {
			game.currentPlayer = 2;
			// Otherwise this is player 2. The cell gets a cross only when playing the computer
			// with symbolChoice 1, and a dot in every other case.
			if (game.symbolChoice == 0 && game.vsComputer == 1
					|| game.symbolChoice != 1 || game.vsComputer != 1)
				imagebutton.setImageResource(game.dotImage);
			else
				imagebutton.setImageResource(game.crossImage);
		}
		
		game.after_move(imagebutton);
	}
}
