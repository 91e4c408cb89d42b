/*
 * Holds one installed package's label, icon, package name, version and APK source path, filled by
 * setters. Strings start empty and the version code at 0, so unset values read as empty rather
 * than null; only name, icon, package name and source path have getters.
 */
package com.daltevo.transparentscreen;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

public final class InstalledApp {
  private ActivityInfo[] activities;
  
  private String appName = "";
  
  /**
   * No default here, so getAppIcon returns null until setAppIcon is called.
   */
  private Drawable appIcon;
  
  private String packageName = "";
  
  private String versionName = "";
  
  private int versionCode = 0;
  
  private String sourceDir = "";
  
  public final Drawable getAppIcon() {
    return this.appIcon;
  }
  
  public final String getAppName() {
    return this.appName;
  }
  
  public final String getPackageName() {
    return this.packageName;
  }
  
  public final String getSourceDir() {
    return this.sourceDir;
  }
  
  public final void setActivityInfo(ActivityInfo[] activities) {
    this.activities = activities;
  }
  
  public final void setAppIcon(Drawable appIcon) {
    this.appIcon = appIcon;
  }
  
  public final void setAppName(String appName) {
    this.appName = appName;
  }
  
  public final void setPackageName(String packageName) {
    this.packageName = packageName;
  }
  
  public final void setSourceDir(String sourceDir) {
    this.sourceDir = sourceDir;
  }
  
  public final void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }
  
  public final void setVersionName(String versionName) {
    this.versionName = versionName;
  }
}
