/*
 * Handles taps on the bottom-right cell, the home of the blank. The piece there slides into the
 * blank when the blank is directly above it (middle right) or to its left (bottom center). A move
 * swaps the two tile backgrounds and Easy's two slot fields together, then runs the solved test.
 * The blank can only come back to bottom right by a tap on this cell, so a finishing move always
 * passes through here. On success the timer stops, the time is saved and LastActivity replaces
 * Easy.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

	final class BottomRightTileListener implements View.OnClickListener 
	{
		final Easy easy;

		BottomRightTileListener(Easy easy) {
			this.easy = easy;
		}


		public final void onClick(View view) {

			// Exactly one slot holds the blank object, so the two branches never both apply.
			if (easy.blankTileImage == easy.slotMidRightImage) {
				
				// Painting happens before the field swap, so tileBottomRight shows the blank and
				// tileMidRight shows the moved piece.
				easy.tileBottomRight.setBackgroundDrawable(easy.slotMidRightImage); 
				easy.tileMidRight.setBackgroundDrawable(easy.slotBottomRightImage);
				Drawable temp = easy.slotMidRightImage;
				easy.slotMidRightImage = easy.slotBottomRightImage;
				easy.slotBottomRightImage = temp;
				
				// After this move the blank is bottom right, so the test passes once the other
				// eight pieces are home.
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
					
					// Saves savedTime, the round's starting seconds, under "time".
					Easy.saveTime(easy, "time", easy.savedTime);

					Intent intent1 = new Intent(easy,
							LastActivity.class);

					easy.startActivity(intent1);
					easy.finish();
				}

			} else if (easy.blankTileImage == easy.slotBottomCenterImage) {

				// The blank is to the left: the piece moves left and the blank lands bottom right.
				easy.tileBottomRight.setBackgroundDrawable(easy.slotBottomCenterImage); 
				easy.tileBottomCenter.setBackgroundDrawable(easy.slotBottomRightImage);
					
				Drawable temp = easy.slotBottomCenterImage;
				easy.slotBottomCenterImage = easy.slotBottomRightImage;
				easy.slotBottomRightImage = temp;
				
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
