/*
 * Handles taps on the middle-right cell, whose neighbors are top right, middle center and bottom
 * right. When the blank is in one of them, the two views' backgrounds and Easy's two slot fields
 * swap together, so the tapped piece takes the blank's place. Only one slot holds the blank
 * object, so at most one branch runs per tap. Every move is followed by the shared solved test; if
 * it passes, the countdown stops, the starting time is saved and LastActivity replaces Easy. A tap
 * with no blank beside it does nothing.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

final class MiddleRightTileListener implements View.OnClickListener 
	{
		/**
		 * The activity whose board fields this listener edits in place.
		 */
		final Easy easy;

		MiddleRightTileListener(Easy easy) {
			this.easy = easy;
		}


		public final void onClick(View view) { 

			// The blank is found by reference, because moves only exchange the same nine Drawable
			// objects.
			if (easy.blankTileImage == easy.slotTopRightImage) {
				// Painting happens before the fields swap: tileMidRight shows the blank and
				// tileTopRight shows the piece that moved up.
				easy.tileMidRight.setBackgroundDrawable(easy.slotTopRightImage); 
				easy.tileTopRight.setBackgroundDrawable(easy.slotMidRightImage);
				Drawable temp = easy.slotTopRightImage;
				easy.slotTopRightImage = easy.slotMidRightImage;
				easy.slotMidRightImage = temp;
				
				// Solved means eight pieces in their home slots and the blank bottom right.
				if (easy.slotTopLeftImage == easy.correctTopLeftImage &&
					easy.slotTopCenterImage == easy.correctTopCenterImage &&
					easy.slotTopRightImage == easy.correctTopRightImage &&
					easy.slotMidLeftImage == easy.correctMidLeftImage &&
					easy.slotMidCenterImage == easy.correctMidCenterImage &&
					easy.slotMidRightImage == easy.correctMidRightImage &&
					easy.slotBottomLeftImage == easy.correctBottomLeftImage &&
					easy.slotBottomCenterImage == easy.correctBottomCenterImage &&
					easy.slotBottomRightImage == easy.blankTileImage) {
					// Cancels the pending tick so the time-up panel cannot appear after the win.
					easy.handler.removeCallbacks(easy.timerTask);
					
					// Stores savedTime, the round's starting seconds, under "time".
					Easy.saveTime(easy, "time", easy.savedTime);

					Intent intent1 = new Intent(easy,
							LastActivity.class);

					easy.startActivity(intent1);
					// Finishing Easy keeps Back from returning to the completed board.
					easy.finish();
				}
				
			} else if (easy.blankTileImage == easy.slotMidCenterImage) {

				// The blank is to the left: the piece moves left and the blank takes the
				// middle-right cell.
				easy.tileMidRight.setBackgroundDrawable(easy.slotMidCenterImage); 
				easy.tileMidCenter.setBackgroundDrawable(easy.slotMidRightImage);
				
				Drawable temp = easy.slotMidCenterImage;
				easy.slotMidCenterImage = easy.slotMidRightImage;
				easy.slotMidRightImage = temp;
				
				if (easy.slotTopLeftImage == easy.correctTopLeftImage &&
					easy.slotTopCenterImage == easy.correctTopCenterImage &&
					easy.slotTopRightImage == easy.correctTopRightImage &&
					easy.slotMidLeftImage == easy.correctMidLeftImage &&
					easy.slotMidCenterImage == easy.correctMidCenterImage &&
					easy.slotMidRightImage == easy.correctMidRightImage &&
					easy.slotBottomLeftImage == easy.correctBottomLeftImage &&
					easy.slotBottomCenterImage == easy.correctBottomCenterImage &&
					easy.slotBottomRightImage == easy.blankTileImage) {
					easy.handler.removeCallbacks(easy.timerTask);
					
					Easy.saveTime(easy, "time", easy.savedTime);

					Intent intent1 = new Intent(easy,
							LastActivity.class);

					easy.startActivity(intent1);
					easy.finish();
				}
				
			} else if (easy.blankTileImage == easy.slotBottomRightImage) {

				// The blank is below: the piece moves down into bottom right, and the blank rises
				// to middle right.
				easy.tileMidRight.setBackgroundDrawable(easy.slotBottomRightImage); 
				easy.tileBottomRight.setBackgroundDrawable(easy.slotMidRightImage);
				
				Drawable temp = easy.slotBottomRightImage;
				easy.slotBottomRightImage = easy.slotMidRightImage;
				easy.slotMidRightImage = temp;
				
				if (easy.slotTopLeftImage == easy.correctTopLeftImage &&
					easy.slotTopCenterImage == easy.correctTopCenterImage &&
					easy.slotTopRightImage == easy.correctTopRightImage &&
					easy.slotMidLeftImage == easy.correctMidLeftImage &&
					easy.slotMidCenterImage == easy.correctMidCenterImage &&
					easy.slotMidRightImage == easy.correctMidRightImage &&
					easy.slotBottomLeftImage == easy.correctBottomLeftImage &&
					easy.slotBottomCenterImage == easy.correctBottomCenterImage &&
					easy.slotBottomRightImage == easy.blankTileImage) {
					easy.handler.removeCallbacks(easy.timerTask);
					
					Easy.saveTime(easy, "time", easy.savedTime);

					Intent intent1 = new Intent(easy,
							LastActivity.class);

					easy.startActivity(intent1);
					easy.finish();
				}
				
			}

		}
	}
