/*
 * Handles the button of the no-camera alert built in onResume. Any click finishes the activity,
 * whichever button was pressed.
 */
package com.daltevo.transparentscreen;

import android.content.DialogInterface;

final class FinishDialogListener implements
        android.content.DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    final MenuLauncherActivity activity;

    FinishDialogListener(MenuLauncherActivity menu) {
        activity = menu;
    }
}
