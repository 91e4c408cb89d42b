package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

// tiles 3 onclicklistener
final class EasyTileListener3 implements View.OnClickListener
{
	final Easy easy;
	EasyTileListener3(Easy target){easy = target;}
	/**
	 * Tile 3 is the top-right corner, with only tile 2 and tile 6 as neighbours. With the blank
	 * elsewhere, the click is a no-op.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 2
		if(easy.solvedPiece9 == easy.piece2)
		{
			// The screen and the fields are swapped together. Updating only one would make the
			// next click test a drawable that is not shown.
			easy.tile3.setBackgroundDrawable(easy.piece2);
			easy.tile2.setBackgroundDrawable(easy.piece3);
			Drawable temp = easy.piece2;
			easy.piece2 = easy.piece3;
			easy.piece3 = temp;				

			// All nine slots must match by reference before the timer stops and the end screen
			// opens.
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
			easy.tile3.setBackgroundDrawable(easy.piece6);
			easy.tile6.setBackgroundDrawable(easy.piece3);
			Drawable temp = easy.piece6;
			easy.piece6 = easy.piece3;
			easy.piece3 = temp;				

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
