package com.daltevo.transparentscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppItemClickListener2 implements View.OnClickListener {
  final AppGridAdapter2 adapter;
  
  private final int position;
  
  AppItemClickListener2(AppGridAdapter2 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    if (MainActivity.exitMode) {
      this.adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((AppInfo)this.adapter.activity.apps.get(this.position)).getAppUrl())));
      return;
    } 
    this.adapter.activity.startActivity(((AppInfo)this.adapter.activity.gameApps.get(this.position)).getIntent());
  }
}
