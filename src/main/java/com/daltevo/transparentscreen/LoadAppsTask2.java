package com.daltevo.transparentscreen;

import android.os.AsyncTask;

final class LoadAppsTask2 extends AsyncTask {
  final MainActivity activity;
  
  LoadAppsTask2(MainActivity activity) {
    this.activity = activity;
  }
  
  protected final Boolean doInBackground(String... params) {
    try {
      (new XmlAppParser()).parseXmlData("http://apps.example/apps.xml");
    } catch (Exception exception) {
      return Boolean.valueOf(false);
    } 
    return Boolean.valueOf(true);
  }
  
  @Override
  protected final Object doInBackground(Object... params) {
    return doInBackground((String[])params);
  }
}
