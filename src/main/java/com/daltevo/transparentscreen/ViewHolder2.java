package com.daltevo.transparentscreen;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder2 {
  ImageView icon;
  
  TextView label;
  
  final AppGridAdapter2 adapter;
  
  private ViewHolder2(AppGridAdapter2 adapter) {
    this.adapter = adapter;
  }
  
  ViewHolder2(AppGridAdapter2 adapter, byte unused) {
    this(adapter);
  }
}
