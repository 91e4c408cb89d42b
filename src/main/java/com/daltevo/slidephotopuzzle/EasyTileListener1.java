package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

// tiles 1 onclicklistener
final class EasyTileListener1 implements View.OnClickListener
{
	final Easy easy;
	EasyTileListener1(Easy target){easy = target;}
	/**
	 * Tile 1 is the top-left corner, so it moves only into tile 2 or tile 4. If the blank piece
	 * (solvedPiece9) is anywhere else, the click does nothing.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 2
		if(easy.solvedPiece9 == easy.piece2)
		{
			// Update the screen first, then swap the fields, so each piece field keeps naming the
			// drawable its tile shows.
			easy.tile1.setBackgroundDrawable(easy.piece2);
			easy.tile2.setBackgroundDrawable(easy.piece1);
			Drawable temp = easy.piece2;
			easy.piece2 = easy.piece1;
			easy.piece1 = temp;					

			// The puzzle counts as solved only when all nine slots hold their own instances,
			// compared with == by identity.
			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 4
		else if(easy.solvedPiece9 == easy.piece4)
		{
			easy.tile1.setBackgroundDrawable(easy.piece4);
			easy.tile4.setBackgroundDrawable(easy.piece1);
			Drawable temp = easy.piece4;
			easy.piece4 = easy.piece1;
			easy.piece1 = temp;
					
			if(easy.piece1 == easy.solvedPiece1 && easy.piece2 == easy.solvedPiece2 && easy.piece3 == easy.solvedPiece3 && easy.piece4 == easy.solvedPiece4 && easy.piece5 == easy.solvedPiece5 && easy.piece6 == easy.solvedPiece6 && easy.piece7 == easy.solvedPiece7 && easy.piece8 == easy.solvedPiece8 && easy.piece9 == easy.solvedPiece9)
			{
				easy.timerHandler.removeCallbacks(easy.timerRunnable);
				easy.savePrefs("time", easy.elapsedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end if
	}//end onclick
}//end whole class
