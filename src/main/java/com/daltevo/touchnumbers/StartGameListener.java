/*
 * Starts a game from the start screen: a click trims the text in editText, passes it under the key
 * "playername" to StartActivity.savePreference, then opens TouchNumbersActivity and finishes the
 * start screen.
 */
package com.daltevo.touchnumbers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class StartGameListener implements View.OnClickListener {

    final StartActivity startScreen;

    StartGameListener(StartActivity startScreen) {
        this.startScreen = startScreen;
    }

    @Override
    public final void onClick(View v) {
        StartActivity.savePreference(startScreen, "playername", startScreen.editText.getText ( ).toString ( ).trim ( ));
        final Context context = startScreen.getApplicationContext ( );
        final Intent game = new Intent(context, TouchNumbersActivity.class);
        startScreen.startActivity(game);
        startScreen.finish ( );
    }
}
