package com.daltevo.transparentscreen;

import android.os.AsyncTask;

final class LoadAppsTask extends
		AsyncTask<String, String, Boolean> {

	/**
	 * Runs off the main thread. Any exception during the fetch or the parse becomes a false
	 * result.
	 */
	@Override
	protected Boolean doInBackground(String... params) {

		try {
			/*** parsing starts here for being first loaded in background */
			XmlAppParser handler = new XmlAppParser();
			handler.parseXmlData("http://catalog.example/list.xml");
			/*** parsing ends here */
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	final MenuLauncherActivity activity;

	LoadAppsTask(MenuLauncherActivity menu) {
		super();
		activity = menu;
	}
}
