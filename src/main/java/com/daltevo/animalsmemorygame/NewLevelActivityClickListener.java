package com.daltevo.animalsmemorygame;

import android.content.Intent;
import android.view.View;

final class NewLevelActivityClickListener implements View.OnClickListener {
    final NewLevelActivity activity;

    NewLevelActivityClickListener(NewLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // levelTime of exactly 20 goes back to the start screen and saves nothing. Any other value
        // saves score, level and levelTime, the last under "progresstime", then opens
        // MainActivity.
        if (activity.levelTime == 20) {
            Intent intent = new Intent(activity, AnimalsStartActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.saveIntSharedPreference("score", activity.score);
            activity.saveIntSharedPreference("level", activity.level);
            activity.saveIntSharedPreference("progresstime", activity.levelTime);
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
