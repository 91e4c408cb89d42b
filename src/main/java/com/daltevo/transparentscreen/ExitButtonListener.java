/*
 * Handles the exit dialog's exit button. It closes the dialog and then finishes the activity,
 * which ends the menu screen.
 */
package com.daltevo.transparentscreen;

import android.view.View;

final class ExitButtonListener implements
        android.view.View.OnClickListener {    @Override
        public final void onClick(View view) {
            activity.exitDialog.dismiss();
            activity.finish();
        }

        final MenuLauncherActivity activity;

        ExitButtonListener(MenuLauncherActivity menu) {
            activity = menu;
        }
}
