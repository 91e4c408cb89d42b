/*
 * Moves the middle-left piece of the Easy board into a neighbouring empty cell when that piece is
 * clicked. The board is the Easy activity's nine tile views and their matching slot drawable
 * fields. Every tile listener reads and writes them, so each click sees the layout the previous
 * click left. A move repaints the two tiles and swaps the two slot fields. It then compares every
 * slot with its correct drawable and the bottom-right slot with the blank. A solved board stops
 * the timer, saves the time, opens LastActivity and finishes Easy.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

//tiles 4 onclicklistener
final class MiddleLeftTileListener implements View.OnClickListener
{
	/**
	 * Activity that owns the tile views, the slot and correct drawables, the timer handler and the
	 * saved time used below.
	 */
	final Easy easy;
	MiddleLeftTileListener(Easy target){easy = target;}
	/**
	 * Tile 4 starts the middle row, with tile 1 above, tile 5 to the right and tile 7 below. The
	 * else-if chain runs at most one swap per click.
	 */
	public final void onClick(View v){
		// empty cell is tile 1
		if(easy.blankTileImage == easy.slotTopLeftImage)
		{
			// The blank drawable moves onto tile 4 and tile 4's piece moves up to tile 1. Then the
			// fields are swapped to match.
			easy.tileMidLeft.setBackgroundDrawable(easy.slotTopLeftImage);
			easy.tileTopLeft.setBackgroundDrawable(easy.slotMidLeftImage);
			Drawable temp = easy.slotTopLeftImage;
			easy.slotTopLeftImage = easy.slotMidLeftImage;
			easy.slotMidLeftImage = temp;				

			// The full solved check repeats after every move; a single slot out of place keeps the
			// game running.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				// Stop the timer callbacks before saving so nothing ticks after the time is
				// stored.
				easy.handler.removeCallbacks(easy.timerTask);
				// The elapsed time is stored under the key "time" through Easy's static saveTime.
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 5
		else if(easy.blankTileImage == easy.slotMidCenterImage)
		{
			// Blank to the right: for example, with tile 5 blank and tile 4 showing piece P, tile
			// 4 ends up blank and tile 5 shows P, in both the views and the slot fields.
			easy.tileMidLeft.setBackgroundDrawable(easy.slotMidCenterImage);
			easy.tileMidCenter.setBackgroundDrawable(easy.slotMidLeftImage);
			Drawable temp = easy.slotMidCenterImage;
			easy.slotMidCenterImage = easy.slotMidLeftImage;
			easy.slotMidLeftImage = temp;				

			// The bottom-right slot is compared with blankTileImage rather than with a correct
			// field, so the board counts as solved only with the blank in the last cell.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 7
		else if(easy.blankTileImage == easy.slotBottomLeftImage)
		{
			// Blank below: tile 4 and tile 7 trade drawables the same way, the piece moving down
			// and the blank moving up.
			easy.tileMidLeft.setBackgroundDrawable(easy.slotBottomLeftImage);
			easy.tileBottomLeft.setBackgroundDrawable(easy.slotMidLeftImage);
			Drawable temp = easy.slotBottomLeftImage;
			easy.slotBottomLeftImage = easy.slotMidLeftImage;
			easy.slotMidLeftImage = temp;				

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
