/*
 * Returns from the Records screen to the game: a click starts TouchNumbersActivity from the
 * application context and then finishes Records, taking it off the back stack.
 */
package com.daltevo.touchnumbers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class RecordsBackListener implements View.OnClickListener {
    final Records recordsActivity;

    RecordsBackListener(Records records) {
        recordsActivity = records;
    }

    @Override
    public final void onClick(View v) {
        final Context context = recordsActivity.getApplicationContext ( );
        final Intent game = new Intent(context, TouchNumbersActivity.class);
        recordsActivity.startActivity(game);
        recordsActivity.finish ( );
    }
}
