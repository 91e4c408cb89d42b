/*
 * Handles a tap on one numbered tile: when its number equals the activity's nextNumber, the tile
 * is hidden and the count advances, and the tap that raises nextNumber to 26 stops the timer and
 * opens Records with the time.
 */
package com.daltevo.touchnumbers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class NumberTapListener13 implements View.OnClickListener {

    private final TextView numberView;
    final TouchNumbersActivity activity;

    NumberTapListener13(TouchNumbersActivity activity, TextView tv) {
        this.activity = activity;
        numberView = tv;
    }

    @Override
    public final void onClick(View v) {
        int clickedNumber = Integer.parseInt(numberView.getText().toString());
        // A wrong tile does nothing, and a hidden tile can never match again because nextNumber
        // only increases.
        if (activity.nextNumber == clickedNumber) {
            numberView.setVisibility(View.INVISIBLE);
            activity.nextNumber++;
            activity.shownNumberView.setText("" + activity.nextNumber);


            if (activity.nextNumber == 26) {
                // Folds the running segment into totalTime before the timer callback is removed,
                // so the time shown and sent is final.
                activity.totalTime += activity.tickTime;
                activity.handler.removeCallbacks(activity.timerRunnable);
                activity.shownNumberView.setText("Finished");
                activity.recordView.setText("" + activity.totalTime);
                final Context context = activity.getApplicationContext ( );
                int tTime = (int) activity.totalTime;
                final Intent records = new Intent(context, Records.class);
                records.putExtra("SearchText", tTime);
                activity.startActivity(records);
                activity.finish();
            }
        }
    }

}
