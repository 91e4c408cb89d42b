package com.daltevo.transparentscreen;

import android.os.AsyncTask;

final class LoadAppsTask2 extends AsyncTask<String, String, Boolean> {
  final MainActivity activity;
  
  LoadAppsTask2(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  protected final Boolean doInBackground(String... params) {
    try {
      (new XmlAppParser()).parseXmlData("http://apps.example/apps.xml");
    } catch (Exception exception) {
      return Boolean.valueOf(false);
    } 
    return Boolean.valueOf(true);
  }
}
