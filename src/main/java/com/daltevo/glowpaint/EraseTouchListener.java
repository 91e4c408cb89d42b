package com.daltevo.glowpaint;

import android.view.MotionEvent;
import android.view.View;

/**
 * Calls erase on the drawing view once per press, on ACTION_DOWN only. Every event is
 * consumed.
 */
final class EraseTouchListener implements View.OnTouchListener {
    final GlowPaintActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.drawView.erase();
                break;
        }
        return true;
    }

    EraseTouchListener(GlowPaintActivity activity) {
        this.activity = activity;
    }
}
