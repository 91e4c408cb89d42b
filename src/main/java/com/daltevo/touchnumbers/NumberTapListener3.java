/*
 * Click handler for one tile. It advances the activity's shared nextNumber only when this tile
 * shows that number, and it ends the round after 25.
 */
package com.daltevo.touchnumbers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class NumberTapListener3 implements View.OnClickListener
{
	final TouchNumbersActivity activity;
	private final TextView tile;

	NumberTapListener3(TouchNumbersActivity activity, TextView tile) {
		this.activity = activity;
		this.tile = tile;
	}

	@Override
	public final void onClick(View v) {
		// A tap on any other number changes nothing.
		if (activity.nextNumber == Integer.parseInt(tile.getText().toString())) {
			tile.setVisibility(View.INVISIBLE);
			activity.nextNumber = activity.nextNumber + 1;
			activity.shownNumberView.setText(""+activity.nextNumber);
			// 26 is reached only by tapping 25, the last of the numbers 1 to 25 on the board.
			if(activity.nextNumber == 26)
			{
				// stop the timer
				activity.totalTime = activity.totalTime + activity.tickTime;
				activity.handler.removeCallbacks(activity.timerRunnable);
				activity.shownNumberView.setText("Finished");
				activity.recordView.setText(""+activity.totalTime);
				int timeInt = (int) activity.totalTime;
				Intent intent = new Intent(activity.getApplicationContext(), Records.class);
				intent.putExtra("SearchText", timeInt);
				activity.startActivity(intent);
				activity.finish();
			}
		}
	}
}
