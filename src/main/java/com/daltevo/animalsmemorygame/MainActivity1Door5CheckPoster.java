/*
 * Queues MainActivity1Door5MatchCheck to run 300 ms later on the current Looper, passing itself so
 * the check reaches the activity through owner.
 */
package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class MainActivity1Door5CheckPoster implements Runnable
{
  final MainActivity1Door5ClickListener owner;

  MainActivity1Door5CheckPoster(MainActivity1Door5ClickListener owner)
  {
      this.owner = owner;
  }

  public final void run()
  {
    // The Handler uses this thread's Looper; the delay keeps both cards visible briefly.
    new Handler().postDelayed(new MainActivity1Door5MatchCheck(this), 300L);
  }
}
