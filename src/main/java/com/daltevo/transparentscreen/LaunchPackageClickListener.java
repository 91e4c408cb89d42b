/*
 * Launches an installed app when its tile is tapped. It asks the PackageManager for the package's
 * launch Intent at click time; for a package with no launcher entry the result is null and the tap
 * is ignored.
 */
package com.daltevo.transparentscreen;

import android.content.Intent;
import android.view.View;

final class LaunchPackageClickListener implements
        android.view.View.OnClickListener {

   @Override
   public final void onClick(View view) {
           Intent intent = adapter.activity.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
           if (intent != null) {
               adapter.activity.startActivity(intent);
           }
       }

   final AppGridAdapter adapter;

   private final InstalledApp app;

   LaunchPackageClickListener(AppGridAdapter gridAdapter, InstalledApp installedApp) {
       adapter = gridAdapter;
       app = installedApp;
   }
}
