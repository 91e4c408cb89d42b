/*
 * Holds a grid cell's icon and title views. AppGridAdapter stores it as the cell's tag so recycled
 * cells reuse these views without looking them up again.
 */
package com.daltevo.transparentscreen;

import android.widget.ImageView;
import android.widget.TextView;

 final class ViewHolder {

	final AppGridAdapter adapter;
    ImageView icon;
    TextView title;

    private ViewHolder(AppGridAdapter gridAdapter) {
        adapter = gridAdapter;
    }

    ViewHolder(AppGridAdapter gridAdapter, byte unused) {
        this(gridAdapter);
    }
}
