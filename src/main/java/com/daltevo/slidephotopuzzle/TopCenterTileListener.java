/*
 * Moves the top-center piece of the Easy board when it is clicked and one of its three neighbours
 * holds the blank drawable. The Easy activity holds the tile views and the slot, correct and blank
 * drawable fields shared by every tile listener. A move swaps two of them, on screen and in the
 * fields. After each move the whole board is compared with its correct drawables, with the blank
 * required in the bottom-right. Solving stops the timer, saves the time, opens LastActivity and
 * closes Easy.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

//tiles 2 onclicklistener
final class TopCenterTileListener implements View.OnClickListener
{
	/**
	 * Board state and timer owner; the listener keeps no state of its own.
	 */
	final Easy easy;
	TopCenterTileListener(Easy target){easy = target;}
	/**
	 * Tile 2 is the top middle cell. Its neighbours are tile 1, tile 3 and tile 5, and it moves
	 * only when the blank piece (blankTileImage) sits in one of them.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 1
		if(easy.blankTileImage == easy.slotTopLeftImage)
		{
			// The clicked tile takes the blank drawable and the neighbour takes the clicked one.
			// Then the fields swap so the model matches the screen.
			easy.tileTopCenter.setBackgroundDrawable(easy.slotTopLeftImage);
			easy.tileTopLeft.setBackgroundDrawable(easy.slotTopCenterImage);
			Drawable temp = easy.slotTopLeftImage;
			easy.slotTopLeftImage = easy.slotTopCenterImage;
			easy.slotTopCenterImage = temp;				

			// The win check runs only after a move. Since == compares identity, the solved pieces
			// must be the very instances placed on the board.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				// Remove the timer callbacks before saving so no further tick is queued once the
				// time is stored.
				easy.handler.removeCallbacks(easy.timerTask);
				// The stored value is easy.savedTime under the key "time".
				Easy.saveTime(easy, "time", easy.savedTime);
				// finish() closes the board, so Back from the end screen does not return to a
				// solved puzzle.
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 3
		else if(easy.blankTileImage == easy.slotTopRightImage)
		{
			// Blank to the right: for example, with tile 3 blank and tile 2 showing piece P, the
			// click leaves tile 2 blank and tile 3 showing P.
			easy.tileTopCenter.setBackgroundDrawable(easy.slotTopRightImage);
			easy.tileTopRight.setBackgroundDrawable(easy.slotTopCenterImage);
			Drawable temp = easy.slotTopRightImage;
			easy.slotTopRightImage = easy.slotTopCenterImage;
			easy.slotTopCenterImage = temp;				

			// Same nine-slot test as above; a move that takes any one slot out of its correct
			// place leaves the game running.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 5
		else if(easy.blankTileImage == easy.slotMidCenterImage)
		{
			// Blank below: tile 2 and tile 5 trade drawables, the piece moving down and the blank
			// moving up.
			easy.tileTopCenter.setBackgroundDrawable(easy.slotMidCenterImage);
			easy.tileMidCenter.setBackgroundDrawable(easy.slotTopCenterImage);
			Drawable temp = easy.slotMidCenterImage;
			easy.slotMidCenterImage = easy.slotTopCenterImage;
			easy.slotTopCenterImage = temp;				

			// The tested state is the one just after this swap, so moving the last piece into
			// place ends the game on that same click.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end nested if else
	}//end onclick
}//end whole class
