/*
 * One second of the level timer, run on the activity's handler. It reads and writes the shared
 * MainActivity. It ends the game when progressTime is 0, and moves to NewLevelActivity with score,
 * level and starting time once matchedPairs reaches 3. Otherwise it counts down, redraws the
 * progress bar and label, and schedules the next tick.
 */
package com.daltevo.animalsmemorygame;

import android.content.Intent;

final class MainActivityCountdown implements Runnable {
     final MainActivity activity;

     MainActivityCountdown(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Time running out is tested before matchedPairs, so it wins on the same tick. Only an exact 0
        // ends the game.
        if (this.activity.progressTime == 0) {
            // Drops any queued post of this runnable before leaving.
            this.activity.handler.removeCallbacks(this);
            Intent intent = new Intent(this.activity, AnimalsStartActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else if (this.activity.matchedPairs == 3) {
            // matchedPairs is reset before leaving. leveltime carries the starting time, not what
            // remains.
            this.activity.matchedPairs = 0;
            this.activity.handler.removeCallbacks(this);
            Intent intent = new Intent(this.activity, NewLevelActivity.class);
            intent.putExtra("score", this.activity.score);
            intent.putExtra("level", this.activity.level);
            intent.putExtra("leveltime", this.activity.initialProgressTime);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            // The count drops before it is shown, so at 1 the label reads 0 and the next tick ends
            // the game.
            this.activity.progressTime--;
            this.activity.progressBar.setProgressDrawable(this.activity.progressDrawable);
            this.activity.progressBar.setProgress(this.activity.progressTime);
            this.activity.progressText.setText("" + this.activity.progressTime);
            // The tick reposts timerRunnable, not this. The end branches stop the loop by not
            // reposting.
            this.activity.handler.postDelayed(this.activity.timerRunnable, 1000L);
        }

    }
}
