/*
 * Handles the clear dialog's ok image by starting a new GlowPaintActivity through the owner's
 * activity and finishing the current one.
 */
package com.daltevo.glowpaint;

import android.content.Intent;
import android.view.View;

final class RestartClickListener implements View.OnClickListener {
    final ClearDialogTouchListener owner;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(owner.activity.getApplicationContext(), GlowPaintActivity.class);
        owner.activity.startActivity(intent);
        // finish runs after startActivity so the old instance leaves the back stack.
        owner.activity.finish();
    }

    RestartClickListener(ClearDialogTouchListener owner) {
        this.owner = owner;
    }
}
