/*
 * Runs the home screen, which shows a live camera preview behind a button bar and two app grids
 * and offers other apps in a dialog shown on back press. onCreate builds the views, a fixed list
 * of four bundled games, a pulsing scale animation, the click listeners and an interstitial ad
 * request. It checks for a network connection once and starts the background app loader only when
 * one is found. onResume opens the camera and adds a new CameraPreview each time, and onPause
 * removes it again. Back press either builds the exit dialog or, when exitMode is false, closes
 * the fun-apps panel.
 */
package com.daltevo.transparentscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

   public static GridView gridView,gridView2;
   public static RelativeLayout funAppsLayout;
   int screenWidth;
   private int screenHeight;
   Dialog exitDialog;
   static CameraPreview cameraPreview;
   private ConnectionDetector connectionDetector;
   private Boolean connected = false;
   List apps;
   public static List appList;
   List gameApps;
   private AppInfo currentApp;
   Button funAppsButton;
   /**
    * While true, back press opens the exit dialog; otherwise it closes the fun-apps panel and sets
    * this back to true.
    */
   public static boolean exitMode = true;
   public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
   public static String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
   InterstitialAd interstitialAd;
   public static LinearLayout buttonLayout;
   private LinearLayout titleBar;

   private Button launcherButton;
   private Button callLogButton;
   private Button smsButton;

   private Animation pulseAnimation;
   static Camera camera;
   static   RelativeLayout cameraLayout;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      try {
         // All setup below runs before super.onCreate at the end of the method, and an exception
         // part way through skips the remaining steps but still reaches that call.
         setContentView(R.layout.camerapreview);
         buttonLayout = (LinearLayout)findViewById(R.id.buttonlayout);
         titleBar = (LinearLayout)findViewById(R.id.titlebar);
         titleBar.setVisibility(View.GONE);
         launcherButton = (Button)findViewById(R.id.launcher);
         callLogButton = (Button)findViewById(R.id.calllogicon);
         smsButton = (Button)findViewById(R.id.sms);
         funAppsButton = (Button)findViewById(R.id.funapps);
         AppCatalog appCatalog = new AppCatalog();
         apps = appCatalog.getApps(this);
         appList = new ArrayList();
         gameApps =  new ArrayList();
         // Each game entry needs its own new AppInfo, because reusing one object would leave every
         // slot of gameApps pointing at the last entry set.
         currentApp = new AppInfo();
         currentApp.setAppName("Touch Numbers");
         currentApp.setImageId(R.drawable.touchnumbers);
         currentApp.setIntent(new Intent(this,com.daltevo.touchnumbers.StartActivity.class));
         gameApps.add(currentApp);
         currentApp = new AppInfo();
         currentApp.setAppName("Animals Memory Game");
         currentApp.setImageId(R.drawable.animalsmemorygame);
         currentApp.setIntent(new Intent(this,com.daltevo.animalsmemorygame.AnimalsStartActivity.class));
         gameApps.add(currentApp);
         currentApp = new AppInfo();
         currentApp.setAppName("Funny Photo Wrap");
         currentApp.setImageId(R.drawable.photowrap);
         currentApp.setIntent(new Intent(this,com.daltevo.photowrap.BitmapMesh.class));
         gameApps.add(currentApp);
         currentApp = new AppInfo();
         currentApp.setAppName("Tic Tac Toe");
         currentApp.setImageId(R.drawable.tictactoe);
         currentApp.setIntent(new Intent(this,com.daltevo.tictactoe.TicTacToe.class));
         gameApps.add(currentApp);
         cameraLayout = (RelativeLayout)findViewById(R.id.camera_preview);
         DisplayMetrics metrics = new DisplayMetrics();
         getWindowManager().getDefaultDisplay().getMetrics(metrics);
         screenHeight = metrics.heightPixels;
         screenWidth  = metrics.widthPixels;
         // Scales about the view's centre from full size down to 90 percent. A 300 ms linear pass
         // is reversed and repeated forever, so one shrink-and-grow pulse lasts 600 ms.
         pulseAnimation = new ScaleAnimation(
               1.00f, 0.90f, // Start and end values for the X axis scaling
               1.00f, 0.90f, // Start and end values for the Y axis
               Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
               Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling

         pulseAnimation.setDuration(300);
         pulseAnimation.setInterpolator(new LinearInterpolator());
         pulseAnimation.setRepeatCount(Animation.INFINITE);
         pulseAnimation.setRepeatMode(Animation.REVERSE);
         // Both grids get an adapter built from this activity.
         gridView = (GridView)findViewById(R.id.gridview);
         gridView.setAdapter(new HomeAppGridAdapter(this,this));
         gridView2 = (GridView)findViewById(R.id.gridview2);
         gridView2.setAdapter(new HomeAppGridAdapter(this,this));
         funAppsLayout = (RelativeLayout)findViewById(R.id.funappslayout);

         launcherButton.setOnClickListener(new OpenMenuClickListener(this));
         callLogButton.setOnClickListener(new  CallLogClickListener(this));
         smsButton.setOnClickListener(new InboxClickListener(this));
         funAppsButton.setOnClickListener(new HelpToggleListener(this));
         interstitialAd = new InterstitialAd(this);
         interstitialAd.setAdUnitId(adUnitId);
         interstitialAd.setAdListener(new InterstitialLoadListener(this));
         AdRequest adRequest = new AdRequest.Builder().build();
         interstitialAd.loadAd(adRequest);
         // The connection is checked only here, and the stored result also decides whether
         // onBackPressed sizes the dialog's app icons and makes them clickable.
         connectionDetector = new ConnectionDetector(getApplicationContext());
         connected = connectionDetector.isConnectingToInternet();
         if (connected) {
            new HomeLoadAppsTask(this).execute("");
         }

      }catch(Exception e) {
         Log.e("oncreate", e.getMessage());
      }
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Removing the preview view destroys its surface, and the surface callback then stops and
      // releases the camera, so the camera is free while the activity is paused.
      cameraLayout.removeAllViews();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Camera.open returns the first back-facing camera, or null on a device that has none, which
      // leads to the error dialog.
      camera = null;
      try {
         camera = Camera.open();
         if (camera == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Error");
            // The dialog cannot be cancelled, so only its OK button, handled by
            // ExitDialogListener, closes it.
            builder.setMessage("Sorry, Camera not detecting...").setCancelable(false).setNeutralButton("OK", new ExitDialogListener(this));
            AlertDialog alert = builder.create();
            alert.show();
         } else {
            // A fresh preview is built on every resume because the camera from the last one was
            // released when its view was removed in onPause.
            cameraPreview = new CameraPreview(this,camera);
            cameraLayout.addView(cameraPreview);
         }
      } catch (Exception e) {
      }
   }

   @Override
   public void onBackPressed() {
      try {
         if (exitMode) {
            // The promoted list that HomeLoadAppsTask downloads.
            appList = MenuLauncherActivity.exitDialogApps;
            // A new dialog is built on every back press, so layout sizes and listeners are applied
            // again each time.
            exitDialog = new Dialog(this);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(R.layout.exit_layout);
            exitDialog.setCancelable(false);
            exitDialog.show();
            exitDialog.findViewById(R.id.rootLayout);
            LinearLayout appsLayout = (LinearLayout)exitDialog.findViewById(R.id.appsbg);
            ImageView cancelImage = (ImageView)exitDialog.findViewById(R.id.cancel);
            ImageView exitImage = (ImageView)exitDialog.findViewById(R.id.exit);
            ImageView app1 = (ImageView)exitDialog.findViewById(R.id.app1);
            ImageView app2 = (ImageView)exitDialog.findViewById(R.id.app2);
            ImageView app3 = (ImageView)exitDialog.findViewById(R.id.app3);
            ImageView app4 = (ImageView)exitDialog.findViewById(R.id.app4);

            TextView app1name = (TextView)exitDialog.findViewById(R.id.app1name);
            TextView app2name = (TextView)exitDialog.findViewById(R.id.app2name);
            TextView app3name = (TextView)exitDialog.findViewById(R.id.app3name);
            TextView app4name = (TextView)exitDialog.findViewById(R.id.app4name);

            // Names are filled only when the list holds at least four entries; otherwise the
            // labels keep whatever the layout gives them.
            if (appList != null && appList.size() >= 4) {
               app1name.setText(((AppInfo)appList.get(0)).getAppName());
               app2name.setText(((AppInfo)appList.get(1)).getAppName());
               app3name.setText(((AppInfo)appList.get(2)).getAppName());
               app4name.setText(((AppInfo)appList.get(3)).getAppName());

            }

            // Sizes are scaled from a 480 by 800 reference screen, multiplying before dividing so
            // integer division loses little. On 1080 by 1920 pixels the exit image is 675 by 276,
            // with a left margin of 135 and a top margin of 1080.
            RelativeLayout.LayoutParams exitParameters = new RelativeLayout.LayoutParams(screenWidth * 300/480, screenHeight * 115 /800);
            exitParameters.setMargins(screenWidth * 60 / 480,screenHeight * 450/800,0,0);
            exitImage.setLayoutParams(exitParameters);
            // With the same scaling, the cancel image on 1080 by 1920 is 675 by 300 and sits 1320
            // pixels from the top.
            RelativeLayout.LayoutParams cancelParameters = new RelativeLayout.LayoutParams(screenWidth * 300/480, screenHeight * 125 /800);
            cancelParameters.setMargins(screenWidth * 60 / 480,screenHeight * 550/800,0,0);
            cancelImage.setLayoutParams(cancelParameters);
            // The apps panel is as wide as the screen and width/1.1 tall, with width/50 side
            // margins: 1080 wide gives 981 tall and 21 pixel margins.
            RelativeLayout.LayoutParams appsParameters = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth / 1.1));
            appsParameters.setMargins(screenWidth/50,0,screenWidth/50,0);
            appsLayout.setLayoutParams(appsParameters);
            if (connected) {
               // The four icons form a 2 by 2 grid of cells width/3 by height/5. The right column
               // adds width/2 to the left margin of width/20, and the lower row adds height/5 to
               // the top margin of width/9. On 1080 by 1920 the cells are 360 by 384, at x 54 or
               // 594 and y 120 or 504. Without a connection the layout's own placement is kept.
               RelativeLayout.LayoutParams app1Parameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
               app1Parameters.setMargins(screenWidth/20,screenWidth/9,0,0);
               app1.setLayoutParams(app1Parameters);
               RelativeLayout.LayoutParams app2Parameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
               app2Parameters.setMargins(screenWidth/20 + screenWidth/2,screenWidth/9,0,0);
               app2.setLayoutParams(app2Parameters);
               RelativeLayout.LayoutParams app3Parameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
               app3Parameters.setMargins(screenWidth/20,screenWidth/9 + screenHeight/5,0,0);
               app3.setLayoutParams(app3Parameters);
               RelativeLayout.LayoutParams app4Parameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
               app4Parameters.setMargins(screenWidth/20 + screenWidth/2,screenWidth/9 + screenHeight/5,0,0);
               app4.setLayoutParams(app4Parameters);
            }
            // Label columns start at width/25 and width/25 + width/2, which is 43 and 583 on a
            // 1080 wide screen. The top row uses a fixed 15 pixel offset, and the lower row uses
            // height/2.1, which is 914 on a 1920 tall screen.
            RelativeLayout.LayoutParams app1NameParameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
            app1NameParameters.setMargins(screenWidth/25,15,0,0);
            app1name.setLayoutParams(app1NameParameters);
            RelativeLayout.LayoutParams app2NameParameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
            app2NameParameters.setMargins(screenWidth/25 + screenWidth/2,15,0,0);
            app2name.setLayoutParams(app2NameParameters);
            RelativeLayout.LayoutParams app3NameParameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
            app3NameParameters.setMargins(screenWidth/25,(int) (screenHeight/2.1),0,0);
            app3name.setLayoutParams(app3NameParameters);

            RelativeLayout.LayoutParams app4NameParameters = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight /5);
            app4NameParameters.setMargins(screenWidth/25 + screenWidth/2,(int) (screenHeight/2.1),0,0);
            app4name.setLayoutParams(app4NameParameters);
            // Icons are set under the same four-entry rule as the names.
            if (appList != null && appList.size() >= 4) {
               app1.setImageBitmap(((AppInfo)appList.get(0)).getImage());
               app2.setImageBitmap(((AppInfo)appList.get(1)).getImage());
               app3.setImageBitmap(((AppInfo)appList.get(2)).getImage());
               app4.setImageBitmap(((AppInfo)appList.get(3)).getImage());
            }
            // All four icons start the same Animation instance.
            app1.startAnimation(pulseAnimation);
            app2.startAnimation(pulseAnimation);
            app3.startAnimation(pulseAnimation);
            app4.startAnimation(pulseAnimation);
            // Icons respond to taps only with a connection and at least four entries; the index
            // passed in picks the entry each icon opens.
            if (connected) {
               if (appList != null && appList.size() >= 4) {
                  app1.setOnClickListener(new ExitAppClickListener(this, appList, 0));
                  app2.setOnClickListener(new ExitAppClickListener(this, appList, 1));
                  app3.setOnClickListener(new ExitAppClickListener(this, appList, 2));
                  app4.setOnClickListener(new ExitAppClickListener(this, appList, 3));
               }
            }
            cancelImage.setOnClickListener(new DismissDialogClickListener(this));
            exitImage.setOnClickListener(new ExitClickListener(this));
         } else {
            // Runs the two slide-out animations on the panel and the main grid, then hides the
            // panel and shows the grid. The toggle button's arrow image is restored and exitMode
            // is set to true, so the next back press opens the exit dialog.
            Animation anim = AnimationUtils.loadAnimation(this,R.anim.helpslide_out_up);
            funAppsLayout.startAnimation(anim);
            anim = AnimationUtils.loadAnimation(this,R.anim.helpslide_out_up1);
            gridView.startAnimation(anim);
            funAppsLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            funAppsButton.setBackgroundResource(R.drawable.arrow2);
            exitMode = true;

         }

      }catch(Exception e) {

      }
   }


}
