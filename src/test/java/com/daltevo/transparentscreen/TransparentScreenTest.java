/*
 * Builds MainActivity and MenuLauncherActivity under Robolectric, clicks their buttons and grid
 * cells, and checks what each click starts by reading the shadow's next started intent. The two
 * activities share static fields such as exitDialogApps, which a feed download fills and the exit
 * dialog reads, so setUp puts them back in one known state before each test. setUp also logs every
 * URI the local server is asked for, so tests can tell whether a feed was fetched. Offline tests
 * switch off the active network before building a screen, which skips the download and the menu's
 * wait dialog. tearDown puts back the previous proxy selector and stops the server.
 */
package com.daltevo.transparentscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The camera home and its menu. The two feed hosts can't be reached: every test serves stubs/feed on
 * 127.0.0.1 and routes all HTTP there as a proxy, so the app's own LoadAppsTask / HomeLoadAppsTask fetch
 * the sample feed (run at once by the AsyncTask executor) and nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class TransparentScreenTest {
	/**
	 * Game labels in grid order: the home's panel shows the first four, the menu's featured grid
	 * all six.
	 */
	private static final String[] GAMES = { "Touch Numbers", "Animals Memory Game", "Funny Photo Wrap",
			"Tic Tac Toe", "Glow Paint", "Slide photo puzzle" };

	/** Camera.open() on a phone without a back camera. */
	@Implements(Camera.class)
	public static class NoCamera {
		@Implementation
		protected static Camera open() {
			// A null camera sends the home down its no-camera path, with no preview child and an
			// alert; this applies only to tests listing NoCamera in @Config.
			return null;
		}
	}

	private HttpServer server;
	private ProxySelector oldProxy;
	/**
	 * Synchronized because the server's handler thread adds to it while the test thread reads it.
	 * Through an HTTP proxy the request line carries the absolute URI, so entries read like the
	 * full feed address, host included.
	 */
	private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

	@Before
	public void setUp() throws IOException {
		// These statics outlive each activity and each test in the same JVM; a leftover
		// exitDialogApps, for example, would hand one test's downloaded list to the next.
		MainActivity.exitMode = true;
		MainActivity.appList = null;
		MenuLauncherActivity.installedGridVisible = true;
		MenuLauncherActivity.exitDialogApps = null;
		MenuLauncherActivity.cameraContainer = null;
		// Port 0 lets the system pick a free port, read back through getAddress; a backlog of 0
		// takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			requests.add(x.getRequestURI().toString());
			// Only the request path picks the file under stubs/feed, whatever the host, so
			// list.xml or icon1.png come from that folder; a missing file throws before any header
			// is sent.
			byte[] body = Files.readAllBytes(Paths.get("stubs/feed", x.getRequestURI().getPath()));
			// The exact body length is sent, and try-with-resources closes the body stream, which
			// completes the exchange.
			x.sendResponseHeaders(200, body.length);
			try (OutputStream out = x.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		Proxy proxy = new Proxy(Proxy.Type.HTTP, server.getAddress());
		// The default selector is JVM-wide, so it is saved here for tearDown to restore and not
		// leak into later test classes.
		oldProxy = ProxySelector.getDefault();
		// Every URI, whatever its host, is routed through the local server, so both feed hosts and
		// the icon URLs inside the feeds reach it.
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				return Collections.singletonList(proxy);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
			}
		});
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		ProxySelector.setDefault(oldProxy);
		// A delay of 0 stops the server at once without waiting for open exchanges.
		server.stop(0);
	}

	private static void idle() {
		// Runs the main-looper work already due, such as posted dialog shows and dismissals; it
		// does not advance the looper's clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	private static void offline() {
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static MainActivity home() {
		// Online unless offline() ran first; online, the home's feed task fetches the sample feed
		// during setup().
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The menu as the home's launcher button starts it, offline (the menu at once). */
	private static MenuLauncherActivity menu() {
		// Offline first, so the home downloads nothing and the menu comes up without its wait
		// dialog.
		offline();
		MainActivity home = home();
		home.findViewById(R.id.launcher).performClick();
		Intent started = next(home);
		assertEquals(MenuLauncherActivity.class.getName(), started.getComponent().getClassName());
		// The menu is built from the very intent the home started, so whatever the home put on it
		// reaches the menu.
		return Robolectric.buildActivity(MenuLauncherActivity.class, started).setup().get();
	}

	private static Intent next(Activity a) {
		// Removes and returns the oldest started intent not yet read; null when nothing new
		// started, which tests use to show a click did nothing.
		return shadowOf(a).getNextStartedActivity();
	}

	/** The grid's cell at pos, as its adapter binds it. */
	private static View cell(Activity a, int grid, int pos) {
		GridView g = a.findViewById(grid);
		// A fresh view with no recycled one, so the test gets the adapter's output without the
		// grid having laid the cell out.
		return g.getAdapter().getView(pos, null, g);
	}

	private static String label(Activity a, int grid, int pos) {
		// Every cell layout must hold a TextView with id txt, or the cast or lookup fails.
		return ((TextView) cell(a, grid, pos).findViewById(R.id.txt)).getText().toString();
	}

	private static void assertStarts(Activity a, Class<?> target) {
		assertEquals(target.getName(), next(a).getComponent().getClassName());
	}

	private static void assertVisible(Activity a, int id, boolean visible) {
		// false demands GONE; a view left INVISIBLE fails this check.
		assertEquals(visible ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
	}

	/**
	 * For example install("com.example.notes", "Notes", 0) registers a user package whose launcher
	 * component is com.example.notes/.Main; FLAG_SYSTEM in flags makes it a system app.
	 */
	private static ComponentName install(String pkg, String label, int flags) throws Exception {
		PackageInfo p = new PackageInfo();
		p.packageName = pkg;
		p.versionName = "1.0";
		p.applicationInfo = new ApplicationInfo();
		p.applicationInfo.packageName = pkg;
		p.applicationInfo.nonLocalizedLabel = label;
		p.applicationInfo.flags = flags;
		shadowOf(app().getPackageManager()).installPackage(p);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(main);
		// The activity alone is not returned by launcher queries; this MAIN plus launcher filter
		// makes queryIntentActivities list it.
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, f);
		return main;
	}

	/** The call log and the messaging app buttons. */
	private static void assertCallLogAndSms(Activity a) throws Exception {
		a.findViewById(R.id.calllogicon).performClick();
		Intent log = next(a);
		assertEquals(Intent.ACTION_VIEW, log.getAction());
		assertEquals(CallLog.Calls.CONTENT_TYPE, log.getType());
		a.findViewById(R.id.sms).performClick();
		assertNull(next(a)); // no messaging app: nothing happens
		// A system package with this name and a launcher activity is enough for the sms button to
		// start that activity.
		ComponentName mms = install("com.android.mms", "Messaging", ApplicationInfo.FLAG_SYSTEM);
		a.findViewById(R.id.sms).performClick();
		assertEquals(mms, next(a).getComponent());
	}

	private static Dialog back(Activity a) {
		// Back should show the exit dialog; idle lets its posted work run, and rootLayout proves
		// it is the exit layout, not the wait dialog.
		a.onBackPressed();
		idle();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertNotNull(d.findViewById(R.id.rootLayout));
		return d;
	}

	private static AppInfo entry(String name, String url) {
		AppInfo i = new AppInfo();
		i.setAppName(name);
		i.setAppUrl(url);
		// Each entry gets an 8x8 image so the dialog has an icon to bind.
		i.setImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		return i;
	}

	/**
	 * Back opens the exit dialog with the first four downloaded names; Cancel stays; the
	 * icons open their urls only with a connection; Exit closes the screen.
	 */
	private static void assertExitDialog(Activity a, boolean online) {
		// Needs at least four entries in exitDialogApps, or apps.get(n) throws; a fifth is never
		// shown.
		List apps = MenuLauncherActivity.exitDialogApps;
		int[] icons = { R.id.app1, R.id.app2, R.id.app3, R.id.app4 };
		int[] names = { R.id.app1name, R.id.app2name, R.id.app3name, R.id.app4name };
		Dialog d = back(a);
		// Cancel must dismiss without finishing, so the dialog is opened a second time for the
		// icon checks.
		d.findViewById(R.id.cancel).performClick();
		assertFalse(d.isShowing());
		assertFalse(a.isFinishing());
		d = back(a);
		for (int n = 0; n < 4; n++) {
			AppInfo e = (AppInfo) apps.get(n);
			assertEquals(e.getAppName(), ((TextView) d.findViewById(names[n])).getText().toString());
			// next() drains one intent per click, so an icon that starts nothing offline reads
			// null and not the previous icon's intent.
			d.findViewById(icons[n]).performClick();
			Intent open = next(a);
			if (online) {
				assertEquals(Intent.ACTION_VIEW, open.getAction());
				assertEquals(e.getAppUrl(), open.getDataString());
			} else {
				assertNull(open);
			}
		}
		d.findViewById(R.id.exit).performClick();
		assertFalse(d.isShowing());
		assertTrue(a.isFinishing());
	}

	@Test
	public void cameraBehindHome() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		RelativeLayout preview = c.get().findViewById(R.id.camera_preview);
		// The preview holds exactly one CameraPreview child, which pause removes and resume adds
		// back.
		assertEquals(1, preview.getChildCount());
		assertTrue(preview.getChildAt(0) instanceof CameraPreview);
		c.pause();
		assertEquals(0, preview.getChildCount());
		c.resume();
		assertEquals(1, preview.getChildCount());
	}

	@Test
	@Config(shadows = NoCamera.class)
	public void noCameraDialogOkClosesHome() {
		MainActivity a = home();
		// With NoCamera the preview stays empty and an alert with this message shows; idle runs
		// the dialog's posted work before the home is checked as finishing.
		assertEquals(0, ((RelativeLayout) a.findViewById(R.id.camera_preview)).getChildCount());
		android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("Sorry, Camera not detecting...", shadowOf(d).getMessage().toString());
		d.getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void promoGridOpensMarketLinks() {
		MainActivity a = home();
		assertEquals(14, ((GridView) a.findViewById(R.id.gridview)).getAdapter().getCount());
		assertEquals("Caller Name Announcer", label(a, R.id.gridview, 0));
		assertEquals("Talking Perry", label(a, R.id.gridview, 13));
		// Cell 13 is the last of the 14 promo entries; its click opens its market link with
		// ACTION_VIEW.
		cell(a, R.id.gridview, 13).performClick();
		Intent open = next(a);
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("market://details?id=com.examplelabs.teachingparrot&hl=en", open.getDataString());
	}

	@Test
	public void gamesPanelOpensStartsGamesAndCloses() {
		MainActivity a = home();
		// The games button swaps the promo grid for the four-game panel, and a second press swaps
		// back.
		a.findViewById(R.id.funapps).performClick();
		assertVisible(a, R.id.funappslayout, true);
		assertVisible(a, R.id.gridview, false);
		assertEquals(4, ((GridView) a.findViewById(R.id.gridview2)).getAdapter().getCount());
		Class<?>[] games = { com.daltevo.touchnumbers.StartActivity.class,
				com.daltevo.animalsmemorygame.AnimalsStartActivity.class, com.daltevo.photowrap.BitmapMesh.class,
				com.daltevo.tictactoe.TicTacToe.class };
		for (int n = 0; n < 4; n++) {
			assertEquals(GAMES[n], label(a, R.id.gridview2, n));
			cell(a, R.id.gridview2, n).performClick();
			assertStarts(a, games[n]);
		}
		a.findViewById(R.id.funapps).performClick();
		assertVisible(a, R.id.funappslayout, false);
		assertVisible(a, R.id.gridview, true);
		// Reopened so that back has a panel to close; back then hides it and shows no exit dialog.
		a.findViewById(R.id.funapps).performClick();
		a.onBackPressed();
		assertVisible(a, R.id.funappslayout, false);
		assertVisible(a, R.id.gridview, true);
		assertNull(ShadowDialog.getLatestDialog()); // Back closed the panel, no exit dialog
	}

	/** A game cell's icon, scaled to the cell, is still drawable. */
	private static void assertIconDrawable(View cell) {
		Bitmap icon = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.image)).getDrawable()).getBitmap();
		assertEquals(96, icon.getWidth());
		// Drawing a recycled bitmap throws, so the shown icon must still be live after scaling.
		assertFalse(icon.isRecycled());
	}

	/** On a 288 px wide screen a 96 px game icon already has the cell's size, a third of the width. */
	@Test
	@Config(qualifiers = "w288dp")
	public void homeGameIconOfTheCellsSizeIsShown() {
		MainActivity a = home();
		a.findViewById(R.id.funapps).performClick();
		assertIconDrawable(cell(a, R.id.gridview2, 0));
	}

	@Test
	@Config(qualifiers = "w288dp")
	public void menuGameIconOfTheCellsSizeIsShown() {
		MenuLauncherActivity m = menu();
		m.findViewById(R.id.funapps).performClick();
		// The menu's featured grid id is gridView2 with a capital V, unlike the home's gridview2.
		assertIconDrawable(cell(m, R.id.gridView2, 0));
	}

	@Test
	public void launcherOpensMenu() {
		MenuLauncherActivity m = menu();
		// The menu opens on the installed-apps grid with the featured grid hidden.
		assertVisible(m, R.id.gridView, true);
		assertVisible(m, R.id.gridView2, false);
	}

	@Test
	public void homeCallLogAndSms() throws Exception {
		assertCallLogAndSms(home());
	}

	@Test
	public void homeExitDialogWithDownloadedApps() {
		MainActivity a = home(); // online: HomeLoadAppsTask downloads apps.example's list
		assertTrue(requests.contains("http://apps.example/apps.xml"));
		// Only the home ran, yet its download lands in MenuLauncherActivity's static list, which
		// is where the home's exit dialog reads its apps.
		assertEquals("Sample Puzzle", ((AppInfo) MenuLauncherActivity.exitDialogApps.get(0)).getAppName());
		assertExitDialog(a, true);
	}

	/** The menu online (the one real 15 s ad wait), then the exit dialog's icons and LoadAppsTask's feed. */
	@Test
	public void onlineMenuWaitsForAdThenBuildsMenu() throws Exception {
		MenuLauncherActivity.cameraContainer = new RelativeLayout(app()); // a former visit's menu
		ActivityController<MenuLauncherActivity> c = Robolectric.buildActivity(MenuLauncherActivity.class).setup();
		MenuLauncherActivity m = c.get();
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		assertEquals("please wait...", shadowOf(wait).getMessage().toString());
		// Online, the menu layout is not in place while the wait dialog shows, so the grid lookup
		// gives null.
		assertNull(m.findViewById(R.id.gridView));
		long start = System.currentTimeMillis();
		// The wait runs on real time, not the looper clock that idle() leaves alone, so the loop
		// sleeps and idles until the dialog closes, giving up after 25 s.
		while (wait.isShowing() && System.currentTimeMillis() - start < 25000) {
			Thread.sleep(200);
			idle();
		}
		long waited = System.currentTimeMillis() - start;
		assertFalse(wait.isShowing());
		// Above 12 s proves the wait happened while leaving slack below its 15 s.
		assertTrue("waited " + waited, waited > 12000);
		assertVisible(m, R.id.gridView, true);
		assertTrue(requests.contains("http://catalog.example/list.xml"));
		// The catalog feed lists five apps, the same five parserReadsFeedFromLocalServer checks by
		// name.
		assertEquals(5, MenuLauncherActivity.exitDialogApps.size());
		assertExitDialog(m, true);
		RelativeLayout preview = m.findViewById(R.id.camera_preview);
		assertEquals(1, preview.getChildCount());
		assertTrue(preview.getChildAt(0) instanceof CameraPreview);
		c.pause();
		assertEquals(0, preview.getChildCount());
	}

	@Test
	public void offlineMenuAtOnce() {
		offline();
		ActivityController<MenuLauncherActivity> c = Robolectric.buildActivity(MenuLauncherActivity.class).setup();
		MenuLauncherActivity m = c.get();
		assertNull(ShadowDialog.getLatestDialog());
		assertVisible(m, R.id.gridView, true);
		assertEquals(1, ((RelativeLayout) m.findViewById(R.id.camera_preview)).getChildCount());
		// Offline, the server sees no request at all.
		assertTrue(requests.isEmpty());
		c.pause(); // the camera preview goes with the screen
		assertEquals(0, ((RelativeLayout) m.findViewById(R.id.camera_preview)).getChildCount());
	}

	@Test
	public void installedAppsGridStartsApp() throws Exception {
		ComponentName notes = install("com.example.notes", "Notes", 0);
		install("com.example.system", "System Thing", ApplicationInfo.FLAG_SYSTEM);
		MenuLauncherActivity m = menu();
		GridView grid = m.findViewById(R.id.gridView);
		List<String> labels = new ArrayList<>();
		for (int n = 0; n < grid.getAdapter().getCount(); n++)
			labels.add(label(m, R.id.gridView, n));
		assertTrue(labels.toString(), labels.contains("Notes"));
		// A user package appears in the installed grid while a FLAG_SYSTEM package is left out.
		assertFalse(labels.contains("System Thing"));
		// The click goes to the cell's image, not the cell, and starts the app's launcher
		// component.
		cell(m, R.id.gridView, labels.indexOf("Notes")).findViewById(R.id.image).performClick();
		assertEquals(notes, next(m).getComponent());
	}

	@Test
	public void featuredGridStartsGamesAndSwitchesBack() {
		MenuLauncherActivity m = menu();
		m.findViewById(R.id.funapps).performClick();
		assertVisible(m, R.id.gridView2, true);
		assertVisible(m, R.id.gridView, false);
		assertEquals(6, ((GridView) m.findViewById(R.id.gridView2)).getAdapter().getCount());
		Class<?>[] games = { com.daltevo.touchnumbers.StartActivity.class,
				com.daltevo.animalsmemorygame.AnimalsStartActivity.class, com.daltevo.photowrap.BitmapMesh.class,
				com.daltevo.tictactoe.TicTacToe.class, com.daltevo.glowpaint.GlowPaintActivity.class,
				com.daltevo.slidephotopuzzle.SplashScreen_slidephotopuzzle.class };
		for (int n = 0; n < 6; n++) {
			assertEquals(GAMES[n], label(m, R.id.gridView2, n));
			cell(m, R.id.gridView2, n).performClick();
			assertStarts(m, games[n]);
		}
		// Back with the featured grid open returns to the installed grid and shows no exit dialog.
		m.onBackPressed();
		assertVisible(m, R.id.gridView2, false);
		assertVisible(m, R.id.gridView, true);
		assertNull(ShadowDialog.getLatestDialog());
		// Two presses open the featured grid and shut it again.
		m.findViewById(R.id.funapps).performClick();
		m.findViewById(R.id.funapps).performClick();
		assertVisible(m, R.id.gridView2, false);
		assertVisible(m, R.id.gridView, true);
	}

	@Test
	public void menuCallLogAndSms() throws Exception {
		assertCallLogAndSms(menu());
	}

	@Test
	public void menuExitDialogOffline() {
		MenuLauncherActivity m = menu();
		List<AppInfo> apps = new ArrayList<>();
		for (String n : new String[] { "One", "Two", "Three", "Four", "Five" })
			apps.add(entry(n, "market://details?id=com.example." + n));
		// The menu was built offline, so exitDialogApps is filled by hand with five entries, of
		// which the dialog reads the first four.
		MenuLauncherActivity.exitDialogApps = apps;
		assertExitDialog(m, false); // offline the icons open nothing
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void parserReadsFeedFromLocalServer() {
		// The list URL points straight at the server, while the icon URLs inside the feed name
		// catalog.example and arrive through the proxy, so requests logs them under that host; the
		// parser stores its results in exitDialogApps.
		new XmlAppParser().parseXmlData("http://127.0.0.1:" + server.getAddress().getPort() + "/list.xml");
		List apps = MenuLauncherActivity.exitDialogApps;
		String[] names = { "Sample Compass", "Sample Notes", "Sample Torch", "Sample Timer", "Sample Weather" };
		assertEquals(5, apps.size());
		for (int n = 0; n < 5; n++) {
			AppInfo e = (AppInfo) apps.get(n);
			assertEquals(names[n], e.getAppName());
			assertEquals("market://details?id=com.example." + names[n].replace(" ", "").toLowerCase(), e.getAppUrl());
			assertEquals(64, e.getImage().getWidth());
			assertTrue(requests.contains("http://catalog.example/icon" + (n + 1) + ".png"));
		}
	}
}
