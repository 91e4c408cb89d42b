/*
 * Resolves this package's launcher entries through the package manager, builds MainActivity from
 * the entry that names it, and checks the home it draws: the four buttons, a visible 14-cell grid
 * and the camera preview, with the activity still running. The network is switched off before
 * anything starts, and a one-line summary is printed for the test log.
 */
package com.daltevo.transparentscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's launcher entry and finds its screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherActivityStartsAndShowsHome() {
		Application app = RuntimeEnvironment.getApplication();
		// Offline, so the start fetches no feed from the network.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// Only activities whose filters match MAIN with the launcher category in this package come
		// back, so the list follows the manifest.
		List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(main, 0);
		List<String> names = new ArrayList<>();
		for (ResolveInfo r : entries)
			names.add(r.activityInfo.name);
		assertTrue(names.toString(), names.contains("com.daltevo.lovecalculator.LoveCalActivity"));
		// indexOf gives -1 when MainActivity has no launcher entry, and get(-1) then throws,
		// failing the test.
		ResolveInfo home = entries.get(names.indexOf(MainActivity.class.getName()));
		Intent start = new Intent(main).setClassName(home.activityInfo.packageName, home.activityInfo.name);
		// setup() runs create, start, postCreate, resume and visible, so the views are attached
		// and can report isShown.
		MainActivity a = Robolectric.buildActivity(MainActivity.class, start).setup().get();

		List<String> buttons = new ArrayList<>();
		for (int id : new int[] { R.id.launcher, R.id.calllogicon, R.id.sms, R.id.funapps }) {
			Button b = a.findViewById(id);
			assertTrue(b.isShown());
			buttons.add(a.getResources().getResourceEntryName(id));
		}
		GridView grid = a.findViewById(R.id.gridview);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(14, grid.getAdapter().getCount());
		assertTrue(a.findViewById(R.id.camera_preview).isShown());
		assertTrue(!a.isFinishing());
		System.out.println("LaunchTest: started " + home.activityInfo.name + " (launcher, 1 of " + names.size()
				+ "): running, shows camera preview, buttons " + buttons + ", app grid of " + grid.getAdapter().getCount());
	}
}
