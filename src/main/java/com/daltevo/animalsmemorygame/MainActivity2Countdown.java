/*
 * Performs one step of MainActivity2's timer. It ends the game when time runs out and moves to the
 * next level after ten matched pairs. Otherwise it lowers progressTime, refreshes the bar and its
 * text, and posts timerRunnable for the next second.
 */
package com.daltevo.animalsmemorygame;

import android.content.Intent;

/**
 * One countdown tick for MainActivity2.
 */
final class MainActivity2Countdown implements Runnable {
    MainActivity2Countdown(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The time-out check runs first, so it wins when matchedPairs is also 10. Only exactly zero
        // ends the game, and the tick lowers progressTime by one at a time.
        if (this.activity.progressTime == 0) {
            // Clears pending posts of this runnable so no tick runs after finish.
            this.activity.handler.removeCallbacks(this);
            // A time-out opens AnimalsStartActivity with no extras, so score and level are not
            // carried over.
            Intent intent = new Intent(this.activity, AnimalsStartActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (this.activity.matchedPairs == 10) {
            this.activity.matchedPairs = 0;
            this.activity.handler.removeCallbacks(this);
            Intent intent = new Intent(this.activity, NewLevelActivity2.class);
            // The next level receives score, level and startTime under the keys score, level and
            // leveltime.
            intent.putExtra("score", this.activity.score);
            intent.putExtra("level", this.activity.level);
            intent.putExtra("leveltime", this.activity.startTime);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            // For example, a progressTime of 5 is shown as 4. The next tick is posted one second
            // later. The two exit branches post nothing, so the ticking stops there.
            this.activity.progressTime--;
            this.activity.progressBar.setProgressDrawable(this.activity.progressDrawable);
            this.activity.progressBar.setProgress(this.activity.progressTime);
            this.activity.progressText.setText("" + this.activity.progressTime);
            this.activity.handler.postDelayed(this.activity.timerRunnable, 1000L);
        }
    }

    /**
     * The activity whose handler, counters and views each tick reads and changes.
     */
    final MainActivity2 activity;
}
