/*
 * Handles taps on the bottom-left cell of Easy's board. The piece there slides into the blank when
 * the blank is directly above it (middle left) or to its right (bottom center); any other tap is
 * ignored. A move swaps both the two tile backgrounds and Easy's two slot fields, then runs the
 * shared solved test. If the board is solved, the timer stops, the time is saved and LastActivity
 * opens in place of Easy.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

	final class BottomLeftTileListener implements View.OnClickListener 
	{
		final Easy easy;

		BottomLeftTileListener(Easy easy) {
			this.easy = easy;
		}

		public final void onClick(View view) {
			// Only one slot holds the blank object, so at most one branch runs per tap.
			if (easy.blankTileImage == easy.slotMidLeftImage) {

				// The views are painted before the fields swap: tileBottomLeft takes the blank
				// image and tileMidLeft the piece that was tapped.
				easy.tileBottomLeft.setBackgroundDrawable(easy.slotMidLeftImage); 
				easy.tileMidLeft.setBackgroundDrawable(easy.slotBottomLeftImage);
				Drawable temp = easy.slotMidLeftImage;
				easy.slotMidLeftImage = easy.slotBottomLeftImage;
				easy.slotBottomLeftImage = temp;
				
				// The same solved test as the other tile listeners: eight pieces home and the
				// blank at bottom right.
				if (easy.slotTopLeftImage == easy.correctTopLeftImage &&
					easy.slotTopCenterImage == easy.correctTopCenterImage &&
					easy.slotTopRightImage == easy.correctTopRightImage &&
					easy.slotMidLeftImage == easy.correctMidLeftImage &&
					easy.slotMidCenterImage == easy.correctMidCenterImage &&
					easy.slotMidRightImage == easy.correctMidRightImage &&
					easy.slotBottomLeftImage == easy.correctBottomLeftImage &&
					easy.slotBottomCenterImage == easy.correctBottomCenterImage &&
					easy.slotBottomRightImage == easy.blankTileImage) {
					// Stops the pending countdown tick before leaving the round.
					easy.handler.removeCallbacks(easy.timerTask);
					
					Easy.saveTime(easy, "time", easy.savedTime);

					Intent intent1 = new Intent(easy,
							LastActivity.class);

					easy.startActivity(intent1);
					// Finishing Easy ends the round so Back does not reopen the solved board.
					easy.finish();
				}

			} else if (easy.blankTileImage == easy.slotBottomCenterImage) {

				// The blank is to the right; the bottom-left piece moves right and the blank takes
				// the corner.
				easy.tileBottomLeft.setBackgroundDrawable(easy.slotBottomCenterImage);
				easy.tileBottomCenter.setBackgroundDrawable(easy.slotBottomLeftImage);
					
				Drawable temp = easy.slotBottomCenterImage;
				easy.slotBottomCenterImage = easy.slotBottomLeftImage;
				easy.slotBottomLeftImage = temp;
				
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
