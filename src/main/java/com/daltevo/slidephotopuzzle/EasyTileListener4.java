package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

//tiles 4 onclicklistener
final class EasyTileListener4 implements View.OnClickListener
{
	final Easy easy;
	EasyTileListener4(Easy target){easy = target;}
	/**
	 * Tile 4 starts the middle row, with tile 1 above, tile 5 to the right and tile 7 below. The
	 * else-if chain runs at most one swap per click.
	 */
	public final void onClick(View v){
		// empty cell is tile 1
		if(easy.solvedPiece9 == easy.piece1)
		{
			// The blank drawable moves onto tile 4 and tile 4's piece moves up to tile 1. Then the
			// fields are swapped to match.
			easy.tile4.setBackgroundDrawable(easy.piece1);
			easy.tile1.setBackgroundDrawable(easy.piece4);
			Drawable temp = easy.piece1;
			easy.piece1 = easy.piece4;
			easy.piece4 = temp;				

			// The full solved check repeats after every move; a single slot out of place keeps the
			// game running.
			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				// Stop the timer callbacks before saving so nothing ticks after the time is
				// stored.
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
			easy.tile4.setBackgroundDrawable(easy.piece5);
			easy.tile5.setBackgroundDrawable(easy.piece4);
			Drawable temp = easy.piece5;
			easy.piece5 = easy.piece4;
			easy.piece4 = temp;				

			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 7
		else if(easy.solvedPiece9 == easy.piece7)
		{
			easy.tile4.setBackgroundDrawable(easy.piece7);
			easy.tile7.setBackgroundDrawable(easy.piece4);
			Drawable temp = easy.piece7;
			easy.piece7 = easy.piece4;
			easy.piece4 = temp;				

			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end nested if
	}//end onclick
}//end whole class
