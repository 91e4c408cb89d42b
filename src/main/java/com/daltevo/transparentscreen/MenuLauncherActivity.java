/*
 * Shows a launcher menu over a live camera preview: onResume opens the camera and attaches a
 * CameraPreview, and onPause detaches it. Online, onCreate sets no layout; it loads an
 * interstitial ad behind a progress dialog and a one-second Timer, and each tick either shows the
 * ad or, after 15 ticks, builds the menu via initviews. Offline, the menu is built at once.
 * initviews fills the featured list, scans installed apps and binds both grids to AppGridAdapter,
 * whose data follows the static installedGridVisible flag. Back opens an exit dialog or returns
 * from the featured grid.
 */
package com.daltevo.transparentscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.daltevo.animalsmemorygame.AnimalsStartActivity;
import com.daltevo.glowpaint.GlowPaintActivity;
import com.daltevo.photowrap.BitmapMesh;
import com.daltevo.slidephotopuzzle.SplashScreen_slidephotopuzzle;
import com.daltevo.tictactoe.TicTacToe;
import com.daltevo.touchnumbers.StartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MenuLauncherActivity extends Activity {
	private AppInfo currentApp;

	/**
	 * Rebuilt with six entries on each initviews call. AppGridAdapter and AppItemClickListener
	 * index into whichever list is current when they run.
	 */
	List<AppInfo> featuredApps;
	/**
	 * Replaced by InstalledAppScanner's result in initviews. AppGridAdapter shows this list while
	 * installedGridVisible is true.
	 */
	ArrayList<InstalledApp> installedApps;
	GridView featuredGrid;
	GridView installedGrid;
	/**
	 * Raw list read by onBackPressed. It casts the entries to AppInfo and uses the first four, but
	 * only when the list is non-null and holds at least four entries.
	 */
	public static List exitDialogApps;
	/**
	 * True while the installed grid is showing. Being static, it keeps its value across activity
	 * instances in the same process instead of resetting to true.
	 */
	public static boolean installedGridVisible = true;
	/**
	 * Set from the display metrics in initviews, so it is zero until the menu is built. Featured
	 * tiles are scaled to screenWidth/3 square, and the exit dialog layout scales from this value.
	 */
	int screenWidth;
	private int screenHeight;
	String sourceDir;
	/**
	 * Shown by startTimer; AdCheckRunnable dismisses it when it stops the timer.
	 */
	ProgressDialog dialog;

	public static String adUnitId = "YOUR_AD_UNIT_ID";

	private Button smsButton;
	Button funAppsButton;
	private Animation pulseAnimation;
	Dialog exitDialog;
	/**
	 * These three are static, so they outlive the instance. onResume and onPause reassign camera
	 * and cameraPreview, and onResume and initviews look up cameraContainer again.
	 */
	static Camera camera;
	static CameraPreview cameraPreview;
	static RelativeLayout cameraContainer;
	private ConnectionDetector connectionDetector;
	/**
	 * Sampled once in onCreate. The ad wait, LoadAppsTask and the exit-dialog tiles all use this
	 * snapshot rather than live connectivity.
	 */
	private Boolean isInternetPresent = false;

	/**
	 * Lazily creates and caches one Tracker per key, each built from the same R.xml.app_tracker
	 * configuration. It is synchronized so that two concurrent callers cannot both miss the key
	 * and create two trackers.
	 */
	private synchronized Tracker getTracker(TrackerType trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker = analytics.newTracker(R.xml.app_tracker);
            mTrackers.put(trackerId, tracker);

        }
        return mTrackers.get(trackerId);
    }

	HashMap<TrackerType, Tracker> mTrackers = new HashMap<TrackerType, Tracker>();

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared first so that a failed open leaves null rather than the previous instance's
		// camera, which onPause would otherwise release a second time.
		camera = null;
		try {
			camera = Camera.open();
			// Camera.open() returns null when the device has no back-facing camera, and that case
			// shows the error alert. An exception thrown by open falls into the empty catch and
			// leaves the screen with no preview and no alert.
			if (camera != null) {
				cameraPreview = new CameraPreview(this, camera);
				// Online, this screen has no menu layout until the ad wait ends; initviews adds the
				// preview then.
				cameraContainer = (RelativeLayout) findViewById(R.id.camera_preview);
				if (cameraContainer != null)
					cameraContainer.addView(cameraPreview);
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle("Error");
				alert.setMessage("Sorry, Camera not detecting...").setCancelable(false)
						.setNeutralButton("OK", new FinishDialogListener(this));

				alert.create().show();
			}
		} catch (Exception e) {

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removing the preview destroys its surface, and CameraPreview then stops and releases the
		// camera, so onResume must open a fresh one. Before the menu is built the preview has no
		// surface, so the camera is released here.
		try {
			if (cameraContainer != null)
				cameraContainer.removeAllViews();
			else if (camera != null)
				camera.release();
		} catch (Exception e) {
		}
		// Cleared so that initviews, which only attaches a non-null preview, never re-adds a
		// preview whose camera is gone.
		cameraPreview = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to Analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		// Stop the analytics tracking
	}

	/**
	 * Searches launcher activities for package "com.android.mms", ignoring case, and starts the
	 * first match. It does nothing if none is found. Both camera screens' SMS buttons use it.
	 */
	public static void openInbox(Activity activity) {
		Intent i = null;
		String smsPackage = "com.android.mms";
		try {
			i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_LAUNCHER);
			i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			PackageManager manager = activity.getPackageManager();
			// Lists every launcher activity on the device; the loop stops at the first one whose
			// package matches.
			List<ResolveInfo> infos = manager.queryIntentActivities(i, 0);
			for (ResolveInfo resolveInfo : infos) {
				if (resolveInfo.activityInfo.packageName
						.equalsIgnoreCase(smsPackage)) {

					String pack = resolveInfo.activityInfo.packageName;
					String name = resolveInfo.activityInfo.name;
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					intent.setComponent(new ComponentName(pack, name));
					// NEW_TASK starts the messaging app in its own task rather than on top of this
					// one.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(intent);
					break;
				}
			}
		} catch (android.content.ActivityNotFoundException anfe) {
			// Only a failed startActivity reaches this toast; any other exception propagates to
			// the caller.
			Toast.makeText(
					activity.getApplicationContext(),
					"There was a problem loading the application: "
							+ smsPackage, Toast.LENGTH_SHORT).show();
		}

	}

	private Button callLogButton;
	/**
	 * Set by startTimer. AdCheckRunnable cancels it and sets it to null, and its null checks stop
	 * a second cancel.
	 */
	Timer timer;
	TimerTask timerTask;

	/**
	 * A new task is created for every schedule, because a TimerTask that has already been
	 * scheduled cannot be scheduled again.
	 */
	public void initializeTimerTask() {
		timerTask = new AdCheckTimerTask(this);
	}

	/**
	 * Requires the menu_launcher layout to be set first, because every lookup here expects that
	 * layout's ids. The offline path in onCreate and AdCheckRunnable both call setContentView just
	 * before this method.
	 */
	public void initviews() {
		cameraContainer = (RelativeLayout) findViewById(R.id.camera_preview);
		// Online, onResume opened the camera before this layout existed, so its preview is not
		// shown yet.
		if (cameraPreview != null && cameraPreview.getParent() == null)
			cameraContainer.addView(cameraPreview);

		featuredApps = new ArrayList<AppInfo>();

		// The field currentApp is reused, but each entry is a new AppInfo, so the list items are
		// distinct.
		currentApp = new AppInfo();
		currentApp.setAppName("Touch Numbers");
		currentApp.setImageId(R.drawable.touchnumbers);
		currentApp.setIntent(new Intent(MenuLauncherActivity.this, StartActivity.class));
		featuredApps.add(currentApp);

		currentApp = new AppInfo();
		currentApp.setAppName("Animals Memory Game");
		currentApp.setImageId(R.drawable.animalsmemorygame);
		currentApp.setIntent(new Intent(MenuLauncherActivity.this, AnimalsStartActivity.class));
		featuredApps.add(currentApp);

		currentApp = new AppInfo();
		currentApp.setAppName("Funny Photo Wrap");
		currentApp.setImageId(R.drawable.photowrap);
		currentApp.setIntent(new Intent(MenuLauncherActivity.this, BitmapMesh.class));
		featuredApps.add(currentApp);

		currentApp = new AppInfo();
		currentApp.setAppName("Tic Tac Toe");
		currentApp.setImageId(R.drawable.tictactoe);
		currentApp.setIntent(new Intent(MenuLauncherActivity.this, TicTacToe.class));
		featuredApps.add(currentApp);

		currentApp = new AppInfo();
		currentApp.setAppName("Glow Paint");
		currentApp.setImageId(R.drawable.glowpaint);
		currentApp.setIntent(new Intent(MenuLauncherActivity.this, GlowPaintActivity.class));
		featuredApps.add(currentApp);

		currentApp = new AppInfo();
		currentApp.setAppName("Slide photo puzzle");
		currentApp.setImageId(R.drawable.slidephotopuzzle);
		currentApp.setIntent(new Intent(MenuLauncherActivity.this,
				SplashScreen_slidephotopuzzle.class));
		featuredApps.add(currentApp);

		// Screen size is read here rather than in onCreate, so getView and onBackPressed see real
		// values only once the menu exists. On a 720x1280 screen, featured tiles become 240x240.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;

		/*** pulse animation start */
		pulseAnimation = new ScaleAnimation(1, 0.9f, 1, 0.9f,
				Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
				.5f);

		// Scales from 100% to 90% around the center in 300 ms, then reverses, so each
		// shrink-and-grow cycle takes 600 ms and repeats without end.
		pulseAnimation.setDuration(300);
		pulseAnimation.setInterpolator(new LinearInterpolator());
		pulseAnimation.setRepeatCount(Animation.INFINITE);
		pulseAnimation.setRepeatMode(Animation.REVERSE);
		/*** pulse animation end */

		callLogButton = (Button) findViewById(R.id.calllogicon);
		smsButton = (Button) findViewById(R.id.sms);
		funAppsButton = (Button) findViewById(R.id.funapps);

		/*** search installed apps */
		installedApps = new ArrayList<InstalledApp>();
		InstalledAppScanner scanner = new InstalledAppScanner();
		// The scanner returns its own list, which replaces the empty one created just above.
		installedApps = scanner.getUserInstalledApps(MenuLauncherActivity.this);
		/*** search installed apps */
		installedGrid = (GridView) findViewById(R.id.gridView);
		// Each grid gets its own adapter, but both adapters pick their list and cell layout from
		// the static flag, not from the grid they belong to.
		installedGrid.setAdapter(new AppGridAdapter(MenuLauncherActivity.this,
				MenuLauncherActivity.this));
		featuredGrid = (GridView) findViewById(R.id.gridView2);
		featuredGrid.setAdapter(new AppGridAdapter(MenuLauncherActivity.this,
				MenuLauncherActivity.this));

		callLogButton.setOnClickListener(new CallLogClickListener(this));

		smsButton.setOnClickListener(new InboxClickListener(this));

		funAppsButton.setOnClickListener(new HelpToggleClickListener(this));
		// Uses the connectivity snapshot taken in onCreate, so offline the promoted list is never
		// requested.
		if (isInternetPresent) {
			// load the promoted apps list in the background
			new LoadAppsTask(MenuLauncherActivity.this).execute("");
		}

	}

	/**
	 * Created while the activity is constructed, so it posts to the main thread. AdCheckTimerTask
	 * uses it to move each tick off the Timer thread.
	 */
	final Handler handler = new Handler();

	InterstitialAd interstitialAd;
	private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Counts ticks of the ad wait. Only the give-up path in AdCheckRunnable resets it to 0.
	 */
	int adWaitCounter = 0;

	/**
	 * loadAd returns at once. Whether the ad is ready is learned only by AdCheckRunnable polling
	 * isLoaded each second.
	 */
	final void loadInterstitialAd() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			connectionDetector = new ConnectionDetector(getApplicationContext());
			isInternetPresent = connectionDetector.isConnectingToInternet();
			// requestWindowFeature must be called before content is set, and both branches below
			// set content only after this call.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			// Online, no layout is set here, so the screen shows only the progress dialog until
			// the ad wait ends.
			if (isInternetPresent) {
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(interstitialAdUnitId);
				loadInterstitialAd();
				startTimer();
				// Attached after startTimer but still in time: a posted tick can run on the main
				// thread only after onCreate has returned.
				interstitialAd.setAdListener(new AdClosedListener(this));
			} else {
				setContentView(R.layout.menu_launcher);
				initviews();
			}

			// Called only to create and cache the app tracker; the returned Tracker is not used.
			getTracker(TrackerType.APP_TRACKER);

		} catch (Exception e) {
			Log.e("frames", e.getMessage());
		}

	}

	/**
	 * Shows a non-cancelable progress dialog, then runs the check at once and every 1000 ms after
	 * that. The 15th run, about 14 s in, takes adWaitCounter to 15 and gives up if no ad has
	 * loaded.
	 */
	public void startTimer() {
		dialog = ProgressDialog.show(MenuLauncherActivity.this, null,
				"please wait...", false, false);

		timer = new Timer();
		initializeTimerTask();
		timer.schedule(timerTask, 0, 1000);

	}

	@Override
	public void onBackPressed() {
		try {

			if (installedGridVisible) {
				exitDialog = new Dialog(MenuLauncherActivity.this);
				exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				exitDialog.setContentView(R.layout.exit_layout);
				// The back key and taps outside the dialog cannot dismiss it.
				exitDialog.setCancelable(false);

				RelativeLayout.LayoutParams layoutParams;
				exitDialog.show();
				exitDialog.findViewById(R.id.rootLayout);
				final LinearLayout appsBackground = (LinearLayout) exitDialog
						.findViewById(R.id.appsbg);

				final ImageView cancel = (ImageView) exitDialog
						.findViewById(R.id.cancel), exit = (ImageView) exitDialog
						.findViewById(R.id.exit);

				final ImageView app1 = (ImageView) exitDialog
						.findViewById(R.id.app1), app2 = (ImageView) exitDialog
						.findViewById(R.id.app2), app3 = (ImageView) exitDialog
						.findViewById(R.id.app3), app4 = (ImageView) exitDialog
						.findViewById(R.id.app4);

				final TextView app1Name = (TextView) exitDialog
						.findViewById(R.id.app1name), app2Name = (TextView) exitDialog
						.findViewById(R.id.app2name), app3Name = (TextView) exitDialog
						.findViewById(R.id.app3name), app4Name = (TextView) exitDialog
						.findViewById(R.id.app4name);

				// Names are filled in only when at least four promoted apps are known; otherwise
				// the layout's own text stays.
				if (exitDialogApps != null && exitDialogApps.size() >= 4) {
					app1Name.setText(((AppInfo) exitDialogApps.get(0)).getAppName());
					app2Name.setText(((AppInfo) exitDialogApps.get(1)).getAppName());
					app3Name.setText(((AppInfo) exitDialogApps.get(2)).getAppName());
					app4Name.setText(((AppInfo) exitDialogApps.get(3)).getAppName());
				}

				/*** size and place the dialog's views relative to the screen */

				layoutParams = new RelativeLayout.LayoutParams(
						(300 * screenWidth / 480), (115 * screenHeight / 800));
				// The exit and cancel buttons scale a 480x800 reference layout, multiplying before
				// dividing to keep int precision. On 720x1280, the exit button is 450x184 at left
				// 90, top 720.
				layoutParams.setMargins((60 * screenWidth / 480),
						(450 * screenHeight / 800), 0, 0);
				exit.setLayoutParams(layoutParams);

				layoutParams = new RelativeLayout.LayoutParams(
						(300 * screenWidth / 480), (125 * screenHeight / 800));
				layoutParams.setMargins((60 * screenWidth / 480),
						(550 * screenHeight / 800), 0, 0);
				cancel.setLayoutParams(layoutParams);

				layoutParams = new RelativeLayout.LayoutParams(
						((screenWidth / 1)),
						(int) ((screenWidth / 1) / 1.10));
				// Full screen width, with height width/1.10. On a 720-wide screen that is 720x654,
				// with 14 px side margins.
				layoutParams.setMargins((screenWidth / 50), 0,
						(screenWidth / 50), 0);
				appsBackground.setLayoutParams(layoutParams);

				// Tiles are positioned only when online; offline they keep the layout's own
				// placement but still pulse.
				if (isInternetPresent) {

					layoutParams = new RelativeLayout.LayoutParams(
							(screenWidth / 3), screenHeight / 5);
					// A 2x2 grid of width/3 by height/5 tiles, with columns width/2 apart and rows
					// height/5 apart. On 720x1280: tiles are 240x256, left 36 or 396, top 80 or
					// 336.
					layoutParams.setMargins((screenWidth / 20),
							(screenWidth / 9), 0, 0);
					app1.setLayoutParams(layoutParams);

					layoutParams = new RelativeLayout.LayoutParams(
							(screenWidth / 3), screenHeight / 5);
					layoutParams.setMargins((screenWidth / 20)
							+ (screenWidth / 2), (screenWidth / 9), 0, 0);
					app2.setLayoutParams(layoutParams);

					layoutParams = new RelativeLayout.LayoutParams(
							(screenWidth / 3), screenHeight / 5);
					layoutParams.setMargins((screenWidth / 20),
							((screenWidth / 9) + (screenHeight / 5)), 0, 0);
					app3.setLayoutParams(layoutParams);

					layoutParams = new RelativeLayout.LayoutParams(
							(screenWidth / 3), screenHeight / 5);
					layoutParams.setMargins((screenWidth / 20)
							+ (screenWidth / 2),
							((screenWidth / 9) + (screenHeight / 5)), 0, 0);
					app4.setLayoutParams(layoutParams);
				}

				layoutParams = new RelativeLayout.LayoutParams(
						(screenWidth / 3), screenHeight / 5);
				// Labels use a fixed 15 px top for the first row and height/2.1 for the second. On
				// 720x1280 that gives left 28 or 388, top 15 or 609.
				layoutParams.setMargins((screenWidth / 25), 15, 0, 0);
				app1Name.setLayoutParams(layoutParams);

				layoutParams = new RelativeLayout.LayoutParams(
						(screenWidth / 3), screenHeight / 5);
				layoutParams.setMargins((screenWidth / 25)
						+ (screenWidth / 2), 15, 0, 0);
				app2Name.setLayoutParams(layoutParams);

				layoutParams = new RelativeLayout.LayoutParams(
						(screenWidth / 3), screenHeight / 5);
				layoutParams.setMargins((screenWidth / 25),
						(int) ((screenHeight / 2.1)), 0, 0);
				app3Name.setLayoutParams(layoutParams);

				layoutParams = new RelativeLayout.LayoutParams(
						(screenWidth / 3), screenHeight / 5);
				layoutParams.setMargins((screenWidth / 25)
						+ (screenWidth / 2),
						(int) ((screenHeight / 2.1)), 0, 0);
				app4Name.setLayoutParams(layoutParams);

				if (exitDialogApps != null && exitDialogApps.size() >= 4) {
					app1.setImageBitmap(((AppInfo) exitDialogApps.get(0)).getImage());
					app2.setImageBitmap(((AppInfo) exitDialogApps.get(1)).getImage());
					app3.setImageBitmap(((AppInfo) exitDialogApps.get(2)).getImage());
					app4.setImageBitmap(((AppInfo) exitDialogApps.get(3)).getImage());
				}

				/*** pulse animation start */
				app1.startAnimation(pulseAnimation);
				// One Animation object drives all four tiles, so they pulse in step.
				app2.startAnimation(pulseAnimation);
				app3.startAnimation(pulseAnimation);
				app4.startAnimation(pulseAnimation);
				/*** pulse animation end */

				if (isInternetPresent){
					
					// Tiles become clickable only when online with at least four entries. Each
					// listener gets the list and its index, 0 to 3.
					if((exitDialogApps != null) && (exitDialogApps.size() >= 4)){
				app1.setOnClickListener(new ExitAppClickListener(this, exitDialogApps, 0));

				app2.setOnClickListener(new ExitAppClickListener(this, exitDialogApps, 1));

				app3.setOnClickListener(new ExitAppClickListener(this, exitDialogApps, 2));

				app4.setOnClickListener(new ExitAppClickListener(this, exitDialogApps, 3));
				}
				}
				cancel.setOnClickListener(new CancelButtonListener(this));

				exit.setOnClickListener(new ExitButtonListener(this));

			} else {

				// Mirrors the featured-to-installed half of HelpToggleClickListener: the same
				// animations, the arrow2 background and the flag set back to true.
				Animation slide = AnimationUtils.loadAnimation(
						MenuLauncherActivity.this, R.anim.helpslide_out_up);
				featuredGrid.startAnimation(slide);

				slide = AnimationUtils.loadAnimation(MenuLauncherActivity.this,
						R.anim.helpslide_out_up1);
				installedGrid.startAnimation(slide);

				featuredGrid.setVisibility(View.GONE);
				installedGrid.setVisibility(View.VISIBLE);
				funAppsButton.setBackgroundResource(R.drawable.arrow2);
				installedGridVisible = true;
			}
		} catch (Exception e) {
		}
	}

}
