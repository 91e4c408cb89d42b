/*
 * Handles a tap on one numbered tile: when its number equals the activity's nextNumber, the tile
 * is hidden and the count advances, and the tap that raises nextNumber to 26 ends the game and
 * opens Records with the time.
 */
package com.daltevo.touchnumbers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class NumberTapListener5 implements View.OnClickListener
{
	final TouchNumbersActivity activity;
	private final TextView tile;

	NumberTapListener5(TouchNumbersActivity activity, TextView tile) {
		this.activity = activity;
		this.tile = tile;
	}

	@Override
	public final void onClick(View v) {
		// The tile text must parse as an integer; a wrong tile does nothing, and a hidden tile
		// cannot match again.
		if (activity.nextNumber == Integer.parseInt(tile.getText().toString())) {
			tile.setVisibility(View.INVISIBLE);
			activity.nextNumber = activity.nextNumber + 1;
			activity.shownNumberView.setText("" + activity.nextNumber);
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
