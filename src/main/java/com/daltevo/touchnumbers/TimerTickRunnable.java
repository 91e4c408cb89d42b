/*
 * Updates the game clock: each run measures the segment since startTime, adds it to totalTime and
 * shows the sum as m:ss:mmm.
 */
package com.daltevo.touchnumbers;

import android.os.SystemClock;

final class TimerTickRunnable implements Runnable {

    final TouchNumbersActivity activity;

    TimerTickRunnable(TouchNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        activity.tickTime = SystemClock.uptimeMillis() - activity.startTime;
        activity.lastTime = activity.totalTime + activity.tickTime;
        // For example, a lastTime of 75432 gives 75 seconds, which is 1 minute and 15 seconds,
        // with 432 ms, shown as 1:15:432.
        int secs = (int) (activity.lastTime / 1000);
        int mins = secs / 60;
        secs = secs % 60;
        int milliseconds = (int) (activity.lastTime % 1000);
        activity.timerView.setText(mins + ":" + String.format("%02d", secs) + ":" + String.format("%03d", milliseconds));
        // Posting itself again with no delay makes the clock repeat until the handler's callbacks
        // for this runnable are removed.
        activity.handler.postDelayed(this, 0);
    }
}
