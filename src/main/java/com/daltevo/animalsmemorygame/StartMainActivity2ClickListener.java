/*
 * Start-screen click handler for MainActivity2. It empties the "KIDSGAME" preference file, stores
 * progresstime 180 with score and level 0 through savePreference, and opens MainActivity2.
 */
package com.daltevo.animalsmemorygame;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class StartMainActivity2ClickListener implements View.OnClickListener {

    final AnimalsStartActivity activity;

    StartMainActivity2ClickListener(AnimalsStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // clear app preferences -- reset game to zero
        android.content.SharedPreferences settings;
        // Uses the same "KIDSGAME" name and MODE_PRIVATE as the other start listeners, so all
        // three clear one shared store.
        settings = activity.getApplicationContext().getSharedPreferences("KIDSGAME", Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        // commit writes synchronously, so the cleared preferences are stored before the starting
        // values below are saved.
        editor.commit();

        //use starting values for the progressTime, score, level to indicate a new game
        activity.savePreference("progresstime", 180);
        // progresstime is 180 here, against 160 and 140 in the other start listeners.
        activity.savePreference("score", 0);
        activity.savePreference("level", 0);

        //start the first level of the game (level is zero)
        Intent intent1 = new Intent(activity, MainActivity2.class);
        // No flags are set and this activity does not finish, so it stays on the back stack under
        // the level.
        activity.startActivity(intent1);   //start activity of level one
    }
}
