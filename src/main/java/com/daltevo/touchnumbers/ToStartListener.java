/*
 * Returns from the game to the start screen: a click starts StartActivity from the application
 * context and then finishes the game activity.
 */
package com.daltevo.touchnumbers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class ToStartListener implements View.OnClickListener {
    final TouchNumbersActivity activity;

    ToStartListener(TouchNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final Context context = activity.getApplicationContext ( );
        final Intent startGame = new Intent(context, StartActivity.class);
        activity.startActivity(startGame);
        activity.finish ( );
    }
}
