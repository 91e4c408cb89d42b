/*
 * Holds one grid cell's icon and label views together with a HomeAppGridAdapter reference; the
 * package constructor ignores its byte argument and only calls the private one.
 */
package com.daltevo.transparentscreen;

import android.widget.ImageView;
import android.widget.TextView;

final class HomeViewHolder {
  ImageView icon;
  
  TextView label;
  
  final HomeAppGridAdapter adapter;
  
  private HomeViewHolder(HomeAppGridAdapter adapter) {
    this.adapter = adapter;
  }
  
  HomeViewHolder(HomeAppGridAdapter adapter, byte unused) {
    this(adapter);
  }
}
