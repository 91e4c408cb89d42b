/*
 * Click handler for one tile. A matching tap hides the tile and bumps nextNumber, and the final
 * tap stops the timer and starts Records.
 */
package com.daltevo.touchnumbers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class NumberTapListener4 implements View.OnClickListener
{
	final TouchNumbersActivity activity;
	private final TextView tile;

	NumberTapListener4(TouchNumbersActivity activity, TextView tile) {
		this.activity = activity;
		this.tile = tile;
	}

	@Override
	public final void onClick(View v) {
		if (activity.nextNumber == Integer.parseInt(tile.getText().toString())) {
			tile.setVisibility(View.INVISIBLE);
			// After this, shownNumberView shows the following target, e.g. 7 after 6 is tapped.
			activity.nextNumber = activity.nextNumber + 1;
			activity.shownNumberView.setText("" + activity.nextNumber);
			if(activity.nextNumber == 26)
			{
				// stop the timer
				activity.totalTime = activity.totalTime + activity.tickTime;
				activity.handler.removeCallbacks(activity.timerRunnable);
				activity.shownNumberView.setText("Finished");
				activity.recordView.setText(""+activity.totalTime);
				// Narrowing keeps the low 32 bits, so any run under about 24.8 days in
				// milliseconds fits an int.
				int timeInt = (int) activity.totalTime;
				Intent intent = new Intent(activity.getApplicationContext(), Records.class);
				intent.putExtra("SearchText", timeInt);
				activity.startActivity(intent);
				activity.finish();
			}
		}
	}
}
