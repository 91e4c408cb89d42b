/*
 * Collects the user-installed packages from the package manager into a list of InstalledApp
 * records, each with label, package name, activities, version, APK path and icon. The working
 * list, current package and current record are fields reused across loop iterations and across
 * calls.
 */
package com.daltevo.transparentscreen;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class InstalledAppScanner {
  private final int kindZero = 0;
  
  private final int kindOne = 1;
  
  private final int kindTwo = 2;
  
  private List packages;
  
  private ArrayList installedApps;
  
  private PackageInfo packageInfo;
  
  private InstalledApp app;
  
  public final ArrayList getUserInstalledApps(MenuLauncherActivity activity) {
    ArrayList result;
    try {
      // A new list per call, so lists returned by earlier calls are not changed.
      this.installedApps = new ArrayList();
      this.packages = activity.getPackageManager().getInstalledPackages(0);
      for (int index = 0; index < this.packages.size(); index++) {
        this.packageInfo = (PackageInfo)this.packages.get(index);
        // skip system apps (ApplicationInfo.FLAG_SYSTEM)
        if (this.packageInfo.versionName != null && (((PackageInfo)this.packages.get(index)).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
          this.app = new InstalledApp();
          this.app.setAppName(this.packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString().trim());
          this.app.setPackageName(this.packageInfo.packageName);
          this.app.setActivityInfo(this.packageInfo.activities);
          this.app.setVersionName(this.packageInfo.versionName.trim());
          this.app.setVersionCode(this.packageInfo.versionCode);
          this.app.setSourceDir(this.packageInfo.applicationInfo.sourceDir);
          this.app.setAppIcon(this.packageInfo.applicationInfo.loadIcon(activity.getPackageManager()));
          this.installedApps.add(this.app);
        } 
      } 
      return this.installedApps;
    } catch (Exception exception) {
      // Any exception stops the scan but is only logged; the apps collected before it are still
      // returned, so a partial list is possible.
      Log.e("Exception in getUserInstallApps()", "" + exception.getMessage());
      result = this.installedApps;
    } 
    return result;
  }
}
