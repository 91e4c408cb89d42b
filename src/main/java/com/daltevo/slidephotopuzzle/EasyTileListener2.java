package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

//tiles 2 onclicklistener
final class EasyTileListener2 implements View.OnClickListener
{
	final Easy easy;
	EasyTileListener2(Easy target){easy = target;}
	/**
	 * Tile 2 is the top middle cell. Its neighbours are tile 1, tile 3 and tile 5, and it moves
	 * only when the blank piece (solvedPiece9) sits in one of them.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 1
		if(easy.solvedPiece9 == easy.piece1)
		{
			// The clicked tile takes the blank drawable and the neighbour takes the clicked one.
			// Then the fields swap so the model matches the screen.
			easy.tile2.setBackgroundDrawable(easy.piece1);
			easy.tile1.setBackgroundDrawable(easy.piece2);
			Drawable temp = easy.piece1;
			easy.piece1 = easy.piece2;
			easy.piece2 = temp;				

			// The win check runs only after a move. Since == compares identity, the solved pieces
			// must be the very instances placed on the board.
			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				// Remove the timer callbacks before saving so no further tick is queued once the
				// time is stored.
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				// finish() closes the board, so Back from the end screen does not return to a
				// solved puzzle.
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 3
		else if(easy.solvedPiece9 == easy.piece3)
		{
			easy.tile2.setBackgroundDrawable(easy.piece3);
			easy.tile3.setBackgroundDrawable(easy.piece2);
			Drawable temp = easy.piece3;
			easy.piece3 = easy.piece2;
			easy.piece2 = temp;				

			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 5
		else if(easy.solvedPiece9 == easy.piece5)
		{
			easy.tile2.setBackgroundDrawable(easy.piece5);
			easy.tile5.setBackgroundDrawable(easy.piece2);
			Drawable temp = easy.piece5;
			easy.piece5 = easy.piece2;
			easy.piece2 = temp;				

			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end nested if else
	}//end onclick
}//end whole class
