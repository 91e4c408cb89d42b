/*
 * Parses a fixed remote app list with XmlAppParser on AsyncTask's background thread, returning
 * true when parsing completes and false if it throws any exception, so callers see only success or
 * failure.
 */
package com.daltevo.transparentscreen;

import android.os.AsyncTask;

final class HomeLoadAppsTask extends AsyncTask<String, String, Boolean> {
  final MainActivity activity;
  
  HomeLoadAppsTask(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  protected final Boolean doInBackground(String... params) {
    try {
      (new XmlAppParser()).parseXmlData("http://apps.example/apps.xml");
    } catch (Exception exception) {
      return false;
    } 
    return true;
  }
}
