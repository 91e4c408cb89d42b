/*
 * Handles a button click on NewLevelActivity1 by choosing the next screen from the activity's
 * levelTime field and then closing the current activity.
 */
package com.daltevo.animalsmemorygame;

import android.content.Intent;
import android.view.View;

final class NewLevelActivity1ClickListener implements View.OnClickListener {
    final NewLevelActivity1 activity;

    NewLevelActivity1ClickListener(NewLevelActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only a levelTime of exactly 20 returns to AnimalsStartActivity without saving anything;
        // any other value saves progress and continues.
        if (activity.levelTime == 20) {
            Intent intent = new Intent(activity, AnimalsStartActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.savePreferences("score", activity.score);
            activity.savePreferences("level", activity.level);
            activity.savePreferences("progresstime", activity.levelTime);
            Intent intent = new Intent(activity, MainActivity1.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
