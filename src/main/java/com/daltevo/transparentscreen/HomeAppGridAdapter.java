/*
 * Supplies the cells of MainActivity's app grid. Every method reads the static
 * MainActivity.exitMode: true selects activity.apps and false selects activity.gameApps, so count,
 * item and view use the same list while the flag holds. Each cell reuses a HomeViewHolder stored
 * as the view's tag. It shows the entry's image resource scaled to a square, along with the
 * entry's name, and gets a HomeAppItemClickListener for its position.
 */
package com.daltevo.transparentscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class HomeAppGridAdapter extends BaseAdapter {
  final MainActivity activity;
  
  private Context context;
  
  private LayoutInflater inflater;
  
  /**
   * Holder of the view bound last; it is overwritten on every getView call.
   */
  private HomeViewHolder holder;
  
  public HomeAppGridAdapter(MainActivity activity, Context context) {
    this.activity = activity;
    try {
      this.context = context;
      this.inflater = LayoutInflater.from(this.context);
    } catch (Exception exception) {
    } 
  }
  
  @Override
  public final int getCount() {
    if (MainActivity.exitMode)
      return this.activity.apps.size(); 
    return this.activity.gameApps.size();
  }
  
  @Override
  public final Object getItem(int position) {
    if (MainActivity.exitMode)
      return this.activity.apps.get(position); 
    return this.activity.gameApps.get(position);
  }
  
  @Override
  public final long getItemId(int position) {
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    Exception exception;
    View view = convertView;
    try {
      if (convertView != null) {
        this.holder = (HomeViewHolder)convertView.getTag();
        view = convertView;
      } else {
        view = this.inflater.inflate(R.layout.griditem2, null);
        this.holder = new HomeViewHolder(this, (byte)0);
        this.holder.icon = (ImageView)view.findViewById(R.id.image);
        this.holder.label = (TextView)view.findViewById(R.id.txt);
        view.setTag(this.holder);
      } 
    } catch (Exception caught) {
      exception = caught;
      Log.e("getView", exception.getMessage());
      // If inflating or tagging fails, the view is returned as it came in, which is null when no
      // view was passed in for reuse.
      return view;
    } 
    try {
      if (MainActivity.exitMode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 1 decodes at full resolution; scaling to the cell size follows.
        options.inSampleSize = 1;
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), ((AppInfo)this.activity.apps.get(position)).getImageId(), options);
        // Exit-mode icons are a square a fifth of the screen width on each side, e.g. 216 by 216
        // pixels on a 1080-pixel-wide screen.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, this.activity.screenWidth / 5, this.activity.screenWidth / 5, false);
        this.holder.icon.setImageBitmap(scaled);
        // createScaledBitmap can return the source itself when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (scaled != bitmap)
          bitmap.recycle();
        this.holder.label.setText(((AppInfo)this.activity.apps.get(position)).getAppName());
      } else {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), ((AppInfo)this.activity.gameApps.get(position)).getImageId(), options);
        // Game icons are a square a third of the width on each side, e.g. 360 by 360 pixels on a
        // 1080-pixel-wide screen.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, this.activity.screenWidth / 3, this.activity.screenWidth / 3, false);
        this.holder.icon.setImageBitmap(scaled);
        if (scaled != bitmap)
          bitmap.recycle();
        this.holder.label.setText(((AppInfo)this.activity.gameApps.get(position)).getAppName());
      } 
      // A new listener is attached on every bind, since a reused view still carries the one for
      // its previous position.
      view.setOnClickListener(new HomeAppItemClickListener(this, position));
      return view;
    } catch (Exception caught) {
      exception = caught;
    } 
    Log.e("getView", exception.getMessage());
    return view;
  }
}
