/*
 * Downloads an XML app list from a URL and fills MenuLauncherActivity.exitDialogApps with one
 * AppInfo per app element, fetching each image URL as a Bitmap. A pull loop walks the events:
 * opening apps creates the list, opening app creates the current entry, image, name and url set
 * fields on it, and closing app appends it. Tag names, the current entry and the finish flag are
 * kept in fields.
 */
package com.daltevo.transparentscreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlAppParser {
  private XmlPullParserFactory factory;
  
  private XmlPullParser parser;
  
  private URL url;
  
  private URLConnection connection;
  
  private InputStreamReader reader;
  
  private int eventType;
  
  private String appsTag;
  
  private String appTag;
  
  private String nameTag;
  
  private String imageTag;
  
  private String urlTag;
  
  private AppInfo currentApp;
  
  private String currentTag;
  
  private boolean parseFinished = false;
  
  /**
   * Opens the URL, decodes its stream into a Bitmap and disconnects; an IOException gives null,
   * and so does data the decoder cannot read, leaving the entry without an image.
   */
  private static Bitmap downloadBitmap(String address) {
    try {
      HttpURLConnection httpURLConnection = (HttpURLConnection)(new URL(address)).openConnection();
      httpURLConnection.setDoInput(true);
      httpURLConnection.connect();
      Bitmap bitmap = BitmapFactory.decodeStream(httpURLConnection.getInputStream());
      httpURLConnection.disconnect();
      return bitmap;
    } catch (IOException ioException) {
      ioException.printStackTrace();
      return null;
    } 
  }
  
  public final void parseXmlData(String address) {
    try {
      this.appsTag = "apps";
      this.appTag = "app";
      this.imageTag = "image";
      this.nameTag = "name";
      this.urlTag = "url";
      Log.i("Parsing:", "Connecting to website");
      this.factory = XmlPullParserFactory.newInstance();
      this.factory.setNamespaceAware(true);
      this.parser = this.factory.newPullParser();
      this.url = new URL(address);
      this.connection = this.url.openConnection();
      this.connection.setUseCaches(false);
      // 30000 ms is a 30-second connect timeout; caches are bypassed so each call fetches the list
      // anew.
      this.connection.setConnectTimeout(30000);
      this.reader = new InputStreamReader(this.connection.getInputStream());
      this.parser.setInput(this.reader);
      Log.i("Parsing:", "start parsing");
      this.eventType = this.parser.getEventType();
      // The loop ends at end of document or as soon as the closing apps tag sets parseFinished, so
      // content after it is never read.
      while (this.eventType != XmlPullParser.END_DOCUMENT && !this.parseFinished) {
        switch (this.eventType) {
          default:
            break;
          case XmlPullParser.START_TAG:
            try {
              this.currentTag = this.parser.getName();
              // Opening apps replaces the shared list, so entries accumulate only after it; image,
              // name and url also need an open app so currentApp is set.
              if (this.currentTag.equalsIgnoreCase(this.appsTag)) {
                MenuLauncherActivity.exitDialogApps = new ArrayList();
                break;
              } 
              if (this.currentTag.equalsIgnoreCase(this.appTag)) {
                this.currentApp = new AppInfo();
                break;
              } 
              if (this.currentTag.equalsIgnoreCase(this.imageTag)) {
                // nextText reads the element's text and stops on its end tag, so the next event
                // handled is that end tag, which matches neither app nor apps.
                this.currentApp.setImage(downloadBitmap(this.parser.nextText()));
                break;
              } 
              if (this.currentTag.equalsIgnoreCase(this.nameTag)) {
                this.currentApp.setAppName(this.parser.nextText());
                break;
              } 
              if (this.currentTag.equalsIgnoreCase(this.urlTag)) {
                this.currentApp.setAppUrl(this.parser.nextText());
                break;
              } 
            } catch (Exception exception) {
              // If handling a tag throws, the same tag is handled again here with fallbacks: the
              // image becomes null while name and url are read once more with nextText, then the
              // error is logged.
              if (this.currentTag.equalsIgnoreCase(this.appsTag)) {
                MenuLauncherActivity.exitDialogApps = new ArrayList();
                break;
              } 
              if (this.currentTag.equalsIgnoreCase(this.appTag)) {
                this.currentApp = new AppInfo();
              } else if (this.currentTag.equalsIgnoreCase(this.imageTag)) {
                this.currentApp.setImage(null);
              } else if (this.currentTag.equalsIgnoreCase(this.nameTag)) {
                this.currentApp.setAppName(this.parser.nextText());
              } else if (this.currentTag.equalsIgnoreCase(this.urlTag)) {
                this.currentApp.setAppUrl(this.parser.nextText());
              } 
              Log.e("Exception in parsing data", "" + exception.getMessage());
            } 
            break;
          case XmlPullParser.END_TAG:
            if (this.parser.getName() != null)
              this.currentTag = this.parser.getName(); 
            // Closing app appends the finished entry and clears currentApp, so later fields cannot
            // be written to it.
            if (this.currentTag.equalsIgnoreCase(this.appTag)) {
              MenuLauncherActivity.exitDialogApps.add(this.currentApp);
              this.currentApp = null;
              Log.i("Parsing:", String.valueOf(MenuLauncherActivity.exitDialogApps.size()));
              break;
            } 
            if (this.currentTag.equalsIgnoreCase(this.appsTag))
              this.parseFinished = true; 
            break;
        } 
        this.eventType = this.parser.next();
      } 
      Log.i("Parsing:", "end parsing");
      Log.i("List size:", String.valueOf(MenuLauncherActivity.exitDialogApps.size()));
    } catch (Exception exception) {
      Log.i("Parsing:", "exception in parsing");
      Log.e("in XMLDataParse", "" + exception.getMessage());
    } finally {
      // The reader is closed whether parsing finished or failed; a failure to close is ignored.
      try {
        if (this.reader != null)
          this.reader.close();
      } catch (IOException ioException) {}
    } 
  }
}
