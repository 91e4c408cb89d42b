/*
 * Starts the Intent of the featured app at a fixed position. The app is looked up in the
 * activity's current featuredApps list at click time, not when the listener is created.
 */
package com.daltevo.transparentscreen;

import android.view.View;

final class AppItemClickListener implements
        android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
            adapter.activity.startActivity(((AppInfo) adapter.activity
                    .featuredApps.get(position)).getIntent());
    }

    final AppGridAdapter adapter;

    private final int position;

    AppItemClickListener(AppGridAdapter gridAdapter, int pos) {
        adapter = gridAdapter;
        position = pos;
    }
}
