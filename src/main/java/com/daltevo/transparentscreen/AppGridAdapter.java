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

/**
 * One adapter class serves both grids. Each call reads the static installedGridVisible, so
 * getCount, getItem and getView must branch on it the same way.
 */
final class AppGridAdapter extends BaseAdapter {
	public AppGridAdapter(MenuLauncherActivity menu, Context ctx) {
		super();
		activity = menu;
		try {
			context = ctx;
			inflater = LayoutInflater.from(ctx);
		} catch (Exception e) {

		}
	}

	@Override
	public final int getCount() {
		if (MenuLauncherActivity.installedGridVisible)
			return activity.installedApps.size();
		else {
			return activity.featuredApps.size();
		}

	}

	@Override
	public final Object getItem(int i) {
		if (MenuLauncherActivity.installedGridVisible)
			return activity.installedApps.get(i);
		else
			return activity.featuredApps.get(i);

	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(final int pos, View convertView, ViewGroup viewgroup) {

		try {

			// A recycled view keeps the layout it was first inflated with. Only its holder is
			// fetched here.
			if (convertView != null) {

				/*** reuse the holder of the recycled view */

				holder = (ViewHolder) convertView.getTag();

			} else {
				// create convertview
				if (MenuLauncherActivity.installedGridVisible) {
					// when grid data has installedApps list data
					convertView = inflater.inflate(R.layout.griditem, null);
					holder = new ViewHolder(this, (byte) 0);
					holder.icon = (ImageView) convertView
							.findViewById(R.id.image);
					holder.title = (TextView) convertView
							.findViewById(R.id.txt);
					convertView.setTag(holder);

				} else {
					convertView = inflater
							.inflate(R.layout.griditem2, null);
					holder = new ViewHolder(this, (byte) 0);
					holder.icon = (ImageView) convertView
							.findViewById(R.id.image);
					holder.title = (TextView) convertView
							.findViewById(R.id.txt);
					convertView.setTag(holder);

				}
			}
			if (MenuLauncherActivity.installedGridVisible) {
				// when grid data has installedApps list data

				final InstalledApp app = activity.installedApps.get(pos);
				// Overwritten on every bind, so it holds the directory of the last bound item.
				activity.sourceDir = app.getSourceDir();
				Log.d("source dirctory", "" + activity.sourceDir);
				holder.icon.setBackgroundDrawable(app.getAppIcon());
				holder.title.setText(app.getAppName());
				// Only the icon is clickable here, not the whole cell.
				holder.icon.setOnClickListener(new LaunchPackageClickListener(AppGridAdapter.this, app));

			} else {
				// when grid data has funny apps list data
				Bitmap bm = null;
				BitmapFactory.Options option = null;
				option = new BitmapFactory.Options();
				// Decodes at full size, then makes a square copy of width/3. For example, 720
				// gives 240x240. The full-size source is recycled once the copy exists; a source
				// already of that size is returned as the copy itself and is kept.
				option.inSampleSize = 1;
				bm = BitmapFactory.decodeResource(activity.getResources(),
						((AppInfo) activity.featuredApps.get(pos))
								.getImageId(), option);
				Bitmap scaled = Bitmap.createScaledBitmap(
						bm, activity.screenWidth / 3, activity.screenWidth / 3,
						false);
				holder.icon.setImageBitmap(scaled);
				if (scaled != bm)
					bm.recycle();
				holder.title.setText(((AppInfo) activity.featuredApps
						.get(pos)).getAppName());
				// Captures the position, and the listener looks up the entry again on click.
				convertView.setOnClickListener(new AppItemClickListener(this, pos));
			}
		} catch (Exception e) {
			
			// getMessage may be null for some exceptions.
			Log.e("getView", e.getMessage());
		}
		return convertView;

	}

	private LayoutInflater inflater;

	private ViewHolder holder;

	private Context context;

	final MenuLauncherActivity activity;

}
