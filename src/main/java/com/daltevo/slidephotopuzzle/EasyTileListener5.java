package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

//tiles 5 onclicklistener
final class EasyTileListener5 implements View.OnClickListener
{
	final Easy easy;
	EasyTileListener5(Easy target){easy = target;}
	/**
	 * Tile 5 is the centre cell and the only one with four neighbours: tiles 2, 4, 6 and 8.
	 * Diagonal cells are never swapped, and with the blank in a corner the click is ignored.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 2
		if(easy.solvedPiece9 == easy.piece2)
		{
			// Draw the swap, then exchange the fields so piece2 and piece5 keep naming what their
			// tiles show. A later click finds the blank by these fields.
			easy.tile5.setBackgroundDrawable(easy.piece2);
			easy.tile2.setBackgroundDrawable(easy.piece5);
			Drawable temp = easy.piece2;
			easy.piece2 = easy.piece5;
			easy.piece5 = temp;				

			// == compares identity, so every slot must hold the same instance as its solved
			// counterpart.
			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				// Remove pending timer callbacks before saving so the stored time is not changed
				// by a later tick.
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				// finish() after startActivity drops the board from the back stack, so Back from
				// the end screen does not reopen it.
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 4
		else if(easy.solvedPiece9 == easy.piece4)
		{
			easy.tile5.setBackgroundDrawable(easy.piece4);
			easy.tile4.setBackgroundDrawable(easy.piece5);
			Drawable temp = easy.piece4;
			easy.piece4 = easy.piece5;
			easy.piece5 = temp;				

			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 6
		else if(easy.solvedPiece9 == easy.piece6)
		{
			easy.tile5.setBackgroundDrawable(easy.piece6);
			easy.tile6.setBackgroundDrawable(easy.piece5);
			Drawable temp = easy.piece6;
			easy.piece6 = easy.piece5;
			easy.piece5 = temp;				

			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 8
		else if(easy.solvedPiece9 == easy.piece8)
		{
			easy.tile5.setBackgroundDrawable(easy.piece8);
			easy.tile8.setBackgroundDrawable(easy.piece5);
			Drawable temp = easy.piece8;
			easy.piece8 = easy.piece5;
			easy.piece5 = temp;				

			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end 1st jnested if

	}//end onclick
}//end whole class
