package com.daltevo.transparentscreen;

import android.widget.ImageView;
import android.widget.TextView;

 final class ViewHolder {

	final AppGridAdapter adapter;
    ImageView icon;
    TextView title;

    private ViewHolder(AppGridAdapter appgridadapter) {
        adapter = appgridadapter;
    }

    /**
     * The byte argument is ignored. It only selects this constructor.
     */
    ViewHolder(AppGridAdapter g, byte b) {
        this(g);
    }
}
