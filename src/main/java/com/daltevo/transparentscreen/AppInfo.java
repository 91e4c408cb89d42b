/*
 * Mutable holder for one promoted app. It keeps a display name, a drawable id that the grid
 * decodes, an optional bitmap shown in the exit dialog, a URL, and the Intent started when the
 * app's tile is tapped.
 */
package com.daltevo.transparentscreen;

import android.content.Intent;
import android.graphics.Bitmap;

public final class AppInfo {

	private Intent intent;
	private int imageId;
	private Bitmap image;
	private String appName, appUrl;

	public final String getAppName() {
		return appName;
	}

	public final String getAppUrl() {
		return appUrl;
	}

	public final Bitmap getImage() {
		return image;
	}

	public final int getImageId() {
		return imageId;
	}

	public final Intent getIntent() {
		return intent;
	}

	public final void setAppName(String appName) {
		this.appName = appName;
	}

	public final void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public final void setImage(Bitmap image) {
		this.image = image;
	}

	public final void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public final void setIntent(Intent intent) {
		this.intent = intent;
	}

}
