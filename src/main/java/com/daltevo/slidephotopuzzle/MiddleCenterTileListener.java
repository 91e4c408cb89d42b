/*
 * Handles clicks on the centre cell of the 3x3 slide puzzle held in Easy. Easy keeps one Drawable
 * per slot, the solved set and blankTileImage. A click finds, by reference, which neighbour holds
 * the blank, swaps the two slot drawables and their views' backgrounds, and then tests every slot
 * against the solved order. When all match, the timer is stopped, the time is saved and the end
 * screen opens.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

//tiles 5 onclicklistener
final class MiddleCenterTileListener implements View.OnClickListener
{
	/**
	 * The puzzle activity whose slot fields this listener reads and swaps.
	 */
	final Easy easy;
	MiddleCenterTileListener(Easy target){easy = target;}
	/**
	 * Tile 5 is the centre cell and the only one with four neighbours: tiles 2, 4, 6 and 8.
	 * Diagonal cells are never swapped, and with the blank in a corner the click is ignored.
	 */
	public final void onClick(View v)
	{
		// empty cell is tile 2
		if(easy.blankTileImage == easy.slotTopCenterImage)
		{
			// Draw the swap, then exchange the fields so slotTopCenterImage and slotMidCenterImage keep
			// naming what their tiles show. A later click finds the blank by these fields.
			easy.tileMidCenter.setBackgroundDrawable(easy.slotTopCenterImage);
			easy.tileTopCenter.setBackgroundDrawable(easy.slotMidCenterImage);
			// temp holds the top slot's drawable while the centre's is copied up. Because the top
			// slot held blankTileImage, slotMidCenterImage ends up holding the blank.
			Drawable temp = easy.slotTopCenterImage;
			easy.slotTopCenterImage = easy.slotMidCenterImage;
			easy.slotMidCenterImage = temp;				

			// == compares identity, so every slot must hold the same instance as its solved
			// counterpart.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				// Remove pending timer callbacks before saving so the stored time is not changed
				// by a later tick.
				easy.handler.removeCallbacks(easy.timerTask);
				// Easy.saveTime receives the Easy activity together with the "time" key and
				// savedTime.
				Easy.saveTime(easy, "time", easy.savedTime);
				// finish() after startActivity drops the board from the back stack, so Back from
				// the end screen does not reopen it.
				Intent intent = new Intent(easy, LastActivity.class);
				// The Intent carries no extras, so LastActivity receives nothing from the board.
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 4
		else if(easy.blankTileImage == easy.slotMidLeftImage)
		{
			// With the blank at mid-left, the centre view shows the drawable that was at mid-left,
			// and mid-left shows the old centre.
			easy.tileMidCenter.setBackgroundDrawable(easy.slotMidLeftImage);
			easy.tileMidLeft.setBackgroundDrawable(easy.slotMidCenterImage);
			Drawable temp = easy.slotMidLeftImage;
			easy.slotMidLeftImage = easy.slotMidCenterImage;
			easy.slotMidCenterImage = temp;				

			// The solved test needs all eight picture slots on their correct drawables and
			// blankTileImage in the bottom-right slot.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 6
		else if(easy.blankTileImage == easy.slotMidRightImage)
		{
			// With the blank at mid-right, the centre and mid-right exchange backgrounds and
			// fields in the same order.
			easy.tileMidCenter.setBackgroundDrawable(easy.slotMidRightImage);
			easy.tileMidRight.setBackgroundDrawable(easy.slotMidCenterImage);
			Drawable temp = easy.slotMidRightImage;
			easy.slotMidRightImage = easy.slotMidCenterImage;
			easy.slotMidCenterImage = temp;				

			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}
		// empty cell is tile 8
		else if(easy.blankTileImage == easy.slotBottomCenterImage)
		{
			// With the blank below, the centre and bottom-centre exchange. If the blank is in the
			// centre itself, no branch matches and the click changes nothing.
			easy.tileMidCenter.setBackgroundDrawable(easy.slotBottomCenterImage);
			easy.tileBottomCenter.setBackgroundDrawable(easy.slotMidCenterImage);
			Drawable temp = easy.slotBottomCenterImage;
			easy.slotBottomCenterImage = easy.slotMidCenterImage;
			easy.slotMidCenterImage = temp;				

			// Each branch repeats the same solved test, so any change to the target layout must be
			// made in all four.
			if(easy.slotTopLeftImage == easy.correctTopLeftImage && easy.slotTopCenterImage == easy.correctTopCenterImage && easy.slotTopRightImage == easy.correctTopRightImage && easy.slotMidLeftImage == easy.correctMidLeftImage && easy.slotMidCenterImage == easy.correctMidCenterImage && easy.slotMidRightImage == easy.correctMidRightImage && easy.slotBottomLeftImage == easy.correctBottomLeftImage && easy.slotBottomCenterImage == easy.correctBottomCenterImage && easy.slotBottomRightImage == easy.blankTileImage)
			{
				easy.handler.removeCallbacks(easy.timerTask);
				Easy.saveTime(easy, "time", easy.savedTime);
				Intent intent = new Intent(easy, LastActivity.class);
				easy.startActivity(intent);
				easy.finish();
			}
		}//end 1st jnested if

	}//end onclick
}//end whole class
