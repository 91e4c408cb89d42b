/*
 * Returns from the result screen to LoveCalActivity, starting it with CLEAR_TOP and NEW_TASK flags
 * and then finishing the ResultActivity.
 */
package com.daltevo.lovecalculator;

import android.content.Intent;
import android.view.View;

final class BackToInputClickListener implements View.OnClickListener {
    final ResultActivity activity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, LoveCalActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing input screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Finishing here removes the result screen even if no existing input screen was cleared.
        activity.finish();
    }

    BackToInputClickListener(ResultActivity activity) {
        this.activity = activity;
    }
}
