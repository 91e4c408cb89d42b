/*
 * Drives the level clock, one run per tick on the activity's handler, and decides the level's end
 * from state that the card match checks also change. When progressTime is 0 it opens
 * AnimalsStartActivity. When matchedPairs reaches 6 it opens NewLevelActivity1 with score, level
 * and initialProgressTime. Otherwise it counts down one second and reposts timerRunnable. A match
 * adds 3 to progressTime and 1 to matchedPairs, and this tick sees those changes on its next run.
 */
package com.daltevo.animalsmemorygame;

import android.content.Intent;

// Repeating countdown timer that manages level completion and time-out logic
final class MainActivity1Countdown implements Runnable {

    final MainActivity1 activity;

    MainActivity1Countdown(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        // Time-out is checked first, so it wins over level completion on the same tick.
        // progressTime is only decremented while nonzero, so it stops at 0.
        if (this.activity.progressTime == 0) {
            // Pending posts of this runnable are dropped before finish, so no queued tick runs on
            // the closing screen.
            this.activity.handler.removeCallbacks(this);
            Intent intent = new Intent(this.activity, AnimalsStartActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            // matchedPairs counts matched pairs, since MainActivity1Door9MatchCheck adds one per pair, and 6
            // ends the level. It is reset before leaving.
            if (this.activity.matchedPairs == 6) {
                this.activity.matchedPairs = 0;
                this.activity.handler.removeCallbacks(this);
                Intent intent = new Intent(this.activity, NewLevelActivity1.class);
                intent.putExtra("score", this.activity.score);
                intent.putExtra("level", this.activity.level);
                intent.putExtra("leveltime", this.activity.initialProgressTime);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                // Example: progressTime 5 becomes 4, and the bar and its label both show 4.
                this.activity.progressTime--;
                this.activity.progressBar.setProgressDrawable(this.activity.progressDrawable);
                this.activity.progressBar.setProgress(this.activity.progressTime);
                this.activity.progressText.setText("" + this.activity.progressTime);
                // This reschedules activity.timerRunnable, not this instance, one second later.
                this.activity.handler.postDelayed(this.activity.timerRunnable, 1000L);
            }
        }
    }
}
