/*
 * Moves the top-left piece of the Easy board when it is clicked while the blank is next to it.
 * Tile views and slot drawable fields live in Easy and are shared with the other tile listeners,
 * so one listener's swap decides what the next click sees. Every move ends with the full solved
 * check. A solved board stops the timer, saves the time and hands over to LastActivity.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

// tiles 1 onclicklistener
final class TopLeftTileListener implements View.OnClickListener
{
	/**
	 * Easy activity whose tile views, drawable fields and timer this listener uses.
	 */
	final Easy easy;
	TopLeftTileListener(Easy target){easy = target;}
	/**
	 * Tile 1 is the top-left corner, so it moves only into tile 2 or tile 4. If the blank piece
	 * (blankTileImage) is anywhere else, the click does nothing.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 2
		if(easy.blankTileImage == easy.slotTopCenterImage)
		{
			// Update the screen first, then swap the fields, so each piece field keeps naming the
			// drawable its tile shows.
			easy.tileTopLeft.setBackgroundDrawable(easy.slotTopCenterImage);
			easy.tileTopCenter.setBackgroundDrawable(easy.slotTopLeftImage);
			Drawable temp = easy.slotTopCenterImage;
			easy.slotTopCenterImage = easy.slotTopLeftImage;
			easy.slotTopLeftImage = temp;					

			// The puzzle counts as solved only when all nine slots hold their own instances,
			// compared with == by identity.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				// Saves easy.savedTime under the key "time" before the end screen starts.
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 4
		else if(easy.blankTileImage == easy.slotMidLeftImage)
		{
			// Blank below: for example, with tile 4 blank and tile 1 showing piece P, tile 1 turns
			// blank and tile 4 shows P.
			easy.tileTopLeft.setBackgroundDrawable(easy.slotMidLeftImage);
			easy.tileMidLeft.setBackgroundDrawable(easy.slotTopLeftImage);
			Drawable temp = easy.slotMidLeftImage;
			easy.slotMidLeftImage = easy.slotTopLeftImage;
			easy.slotTopLeftImage = temp;
					
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				// Removing the callbacks, saving, then finishing Easy follows the same order as
				// after every other move.
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end if
	}//end onclick
}//end whole class
