package com.daltevo.animalsmemorygame;

import android.os.Handler;

final class FlipBackFiveRunnable implements Runnable
{
  final TileClickListenerFive owner;

  FlipBackFiveRunnable(TileClickListenerFive owner)
  {
      this.owner = owner;
  }

  public final void run()
  {
    // The Handler uses this thread's Looper; the delay keeps both cards visible briefly.
    new Handler().postDelayed(new DelayedMatchResolveFiveRunnable(this), 300L);
  }
}
