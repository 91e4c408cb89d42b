/*
 * Click handler for NewLevelActivity2 that either sends the player back to AnimalsStartActivity or
 * stores progress and opens MainActivity2, closing the current screen in both cases.
 */
package com.daltevo.animalsmemorygame;

import android.content.Intent;
import android.view.View;

final class NewLevelActivity2ClickListener implements View.OnClickListener {
    final NewLevelActivity2 activity;

    NewLevelActivity2ClickListener(NewLevelActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.levelTime == 20) {
            Intent intent = new Intent(activity, AnimalsStartActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // The three values are written under fixed keys before MainActivity2 is started;
            // levelTime is stored under the key progresstime, not its field name.
            activity.saveObjectInSharedPreference("score", activity.score);
            activity.saveObjectInSharedPreference("level", activity.level);
            activity.saveObjectInSharedPreference("progresstime", activity.levelTime);
            Intent intent = new Intent(activity, MainActivity2.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
