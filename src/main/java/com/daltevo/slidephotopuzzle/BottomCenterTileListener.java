/*
 * Handles taps on the bottom-center cell of the three-by-three board kept in Easy. Its neighbors
 * are middle center, bottom left and bottom right; when the blank sits in one of them, the tapped
 * piece moves into it. A move swaps both the two views' backgrounds and Easy's two matching slot
 * fields, so what is drawn and what is tested stay in step. After each move the board is tested
 * for the solved order; on success the countdown stops, the time is stored and LastActivity
 * replaces Easy. A tap with no blank beside it changes nothing.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

	final class BottomCenterTileListener implements View.OnClickListener 
	{
		/**
		 * The activity whose package-private board fields this listener reads and writes directly.
		 */
		final Easy easy;

		BottomCenterTileListener(Easy easy) {
			this.easy = easy;
		}

		public final void onClick(View view) { 
			// Slots hold the very Drawable objects shuffled in onCreate, so == finds the blank by
			// identity; moves only swap references, so the nine objects stay distinct and one slot
			// holds the blank.
			if (easy.blankTileImage == easy.slotMidCenterImage) {
				// Backgrounds are set from the old slot values before the fields swap, so each
				// view gets the image the other cell held.
				easy.tileBottomCenter.setBackgroundDrawable(easy.slotMidCenterImage); 
				easy.tileMidCenter.setBackgroundDrawable(easy.slotBottomCenterImage);
				Drawable temp = easy.slotMidCenterImage;
				easy.slotMidCenterImage = easy.slotBottomCenterImage;
				easy.slotBottomCenterImage = temp;
				// Solved means the eight pieces are in their home slots and the blank is bottom
				// right; only nine references exist, so this test covers the whole board.
				if (easy.slotTopLeftImage == easy.correctTopLeftImage &&
					easy.slotTopCenterImage == easy.correctTopCenterImage &&
					easy.slotTopRightImage == easy.correctTopRightImage &&
					easy.slotMidLeftImage == easy.correctMidLeftImage &&
					easy.slotMidCenterImage == easy.correctMidCenterImage &&
					easy.slotMidRightImage == easy.correctMidRightImage &&
					easy.slotBottomLeftImage == easy.correctBottomLeftImage &&
					easy.slotBottomCenterImage == easy.correctBottomCenterImage &&
					easy.slotBottomRightImage == easy.blankTileImage) {
					// Removing the pending tick stops CountdownTimer, so the time-up panel cannot
					// slide in after a win.
					easy.handler.removeCallbacks(easy.timerTask);
					
					// Stores savedTime, the seconds the round began with, under "time".
					Easy.saveTime(easy, "time", easy.savedTime);

					Intent intent1 = new Intent(easy,
							LastActivity.class);

					easy.startActivity(intent1);
					// finish takes Easy off the back stack, so Back from LastActivity does not
					// return to the finished board.
					easy.finish();
				}

			} else if (easy.blankTileImage == easy.slotBottomLeftImage) {

				// The blank is to the left: the bottom-center piece moves left and the blank takes
				// its cell.
				easy.tileBottomCenter.setBackgroundDrawable(easy.slotBottomLeftImage);
				easy.tileBottomLeft.setBackgroundDrawable(easy.slotBottomCenterImage);
					
				Drawable temp = easy.slotBottomLeftImage;
				easy.slotBottomLeftImage = easy.slotBottomCenterImage;
				easy.slotBottomCenterImage = temp;
				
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

			else if (easy.blankTileImage == easy.slotBottomRightImage) {

				// The blank is to the right: the same swap, mirrored.
				easy.tileBottomCenter.setBackgroundDrawable(easy.slotBottomRightImage);
				easy.tileBottomRight.setBackgroundDrawable(easy.slotBottomCenterImage);
					
				Drawable temp = easy.slotBottomRightImage;
				easy.slotBottomRightImage = easy.slotBottomCenterImage;
				easy.slotBottomCenterImage = temp;
				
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
