/*
 * SMS button handler that passes its Activity to MenuLauncherActivity.openInbox, so it works with
 * any Activity.
 */
package com.daltevo.transparentscreen;

import android.app.Activity;
import android.view.View;

final class InboxClickListener implements
        android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MenuLauncherActivity.openInbox(activity);
    }

    final Activity activity;

    InboxClickListener(Activity screen) {
        activity = screen;
    }
}
