/*
 * Moves the top-right piece of the Easy board into the blank when the blank sits in tile 2 or tile
 * 6. The board state, nine tile views and their slot drawable fields, belongs to Easy and is
 * shared by every tile listener. Each move repaints two tiles, swaps their fields, then compares
 * the whole board with the correct drawables, the blank belonging in the bottom-right. On a match
 * the timer stops, the time is saved and LastActivity replaces Easy.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

// tiles 3 onclicklistener
final class TopRightTileListener implements View.OnClickListener
{
	/**
	 * Easy activity holding the board; no state is kept here.
	 */
	final Easy easy;
	TopRightTileListener(Easy target){easy = target;}
	/**
	 * Tile 3 is the top-right corner, with only tile 2 and tile 6 as neighbours. With the blank
	 * elsewhere, the click is a no-op.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 2
		if(easy.blankTileImage == easy.slotTopCenterImage)
		{
			// The screen and the fields are swapped together. Updating only one would make the
			// next click test a drawable that is not shown.
			easy.tileTopRight.setBackgroundDrawable(easy.slotTopCenterImage);
			easy.tileTopCenter.setBackgroundDrawable(easy.slotTopRightImage);
			Drawable temp = easy.slotTopCenterImage;
			easy.slotTopCenterImage = easy.slotTopRightImage;
			easy.slotTopRightImage = temp;				

			// All nine slots must match by reference before the timer stops and the end screen
			// opens.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				// Stores easy.savedTime under the key "time" via Easy.saveTime.
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 6
		else if(easy.blankTileImage == easy.slotMidRightImage)
		{
			// Blank below: with tile 6 blank and tile 3 showing piece P, tile 3 becomes blank and
			// tile 6 shows P.
			easy.tileTopRight.setBackgroundDrawable(easy.slotMidRightImage);
			easy.tileMidRight.setBackgroundDrawable(easy.slotTopRightImage);
			Drawable temp = easy.slotMidRightImage;
			easy.slotMidRightImage = easy.slotTopRightImage;
			easy.slotTopRightImage = temp;				

			// A move into tile 6 can also complete the board, so the same check runs here.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end nested if
	}//end onclick
}//end whole class
