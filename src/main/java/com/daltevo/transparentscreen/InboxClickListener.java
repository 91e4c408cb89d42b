package com.daltevo.transparentscreen;

import android.view.View;

final class InboxClickListener implements
        android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Delegates to openInbox, which does nothing when no matching activity exists.
        activity.openInbox();
    }

    final MenuLauncherActivity activity;

    InboxClickListener(MenuLauncherActivity l) {
        activity = l;
    }
}
