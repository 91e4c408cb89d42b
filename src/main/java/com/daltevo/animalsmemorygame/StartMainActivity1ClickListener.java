/*
 * Start-screen click handler that wipes the "KIDSGAME" preference file, then stores new-game
 * values through AnimalsStartActivity.savePreference and launches MainActivity1. The clear must
 * finish before the values are stored, or it would erase them.
 */
package com.daltevo.animalsmemorygame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class StartMainActivity1ClickListener
        implements View.OnClickListener
{
    final AnimalsStartActivity activity;

    StartMainActivity1ClickListener(AnimalsStartActivity animalsStartActivity)
    {
        activity = animalsStartActivity;
    }

    public final void onClick(View v)
    {
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("KIDSGAME", Context.MODE_PRIVATE);
        // commit writes synchronously, so the clear completes before the new-game values are set.
        sharedPreferences.edit().clear().commit();
        // A new game starts with progresstime 160, score 0 and level 0.
        activity.savePreference("progresstime", 160);
        activity.savePreference("score", 0);
        activity.savePreference("level", 0);

        // The start activity is not finished, so Back from MainActivity1 returns to it.
        Intent intent1 = new Intent(activity, MainActivity1.class);
        activity.startActivity(intent1);
    }
}
