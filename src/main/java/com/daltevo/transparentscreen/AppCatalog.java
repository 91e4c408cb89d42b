package com.daltevo.transparentscreen;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppCatalog {
  /**
   * Reassigned by each getApps call; holds the list most recently returned.
   */
  private List apps;
  /**
   * Scratch reference for the entry being filled; after getApps it points at the last entry added.
   */
  private AppInfo currentApp;
  
  /**
   * Returns the entries in display order; the list is raw-typed, so callers cast elements to
   * AppInfo.
   */
  public final List getApps(Context context) {
    // A new list on every call means the returned list belongs to the caller.
    apps = new ArrayList();
    // Each entry is a new AppInfo before its setters run; reusing one object would make every list
    // slot refer to the same, last-set entry.
    currentApp = new AppInfo();
    currentApp.setAppName("Caller Name Announcer");
    currentApp.setImageId(R.drawable.caller_name_announcer);
    // The id= query value names the store listing the link opens, and hl=en asks for the English
    // page.
    currentApp.setAppUrl("market://details?id=com.examplestudio.callername&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Talking SMS");
    currentApp.setImageId(R.drawable.talkingsms);
    currentApp.setAppUrl("market://details?id=com.examplestudio.talkingsms&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Shaking Audio player");
    currentApp.setImageId(R.drawable.shakingaudioplayer);
    currentApp.setAppUrl("market://details?id=com.examplestudio.audioplayer&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Air call Answer");
    currentApp.setImageId(R.drawable.aircallanswer);
    currentApp.setAppUrl("market://details?id=com.examplelabs.aircallanswer&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Talking Horse");
    currentApp.setImageId(R.drawable.talkinghorse);
    currentApp.setAppUrl("market://details?id=com.examplelabs.talkinghorse&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Voice Changer");
    currentApp.setImageId(R.drawable.voicechanger);
    currentApp.setAppUrl("market://details?id=com.examplestudio.voicechanger&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Scientific Calculator");
    currentApp.setImageId(R.drawable.scientificcal);
    currentApp.setAppUrl("market://details?id=com.examplestudio.scientificcalculator&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Bomb Ringtones");
    currentApp.setImageId(R.drawable.bombringtones);
    currentApp.setAppUrl("market://details?id=com.examplestudio.bombringtones&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Old Photo");
    currentApp.setImageId(R.drawable.oldphoto);
    currentApp.setAppUrl("market://details?id=com.examplestudio.oldphoto&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Love Photo Frames");
    currentApp.setImageId(R.drawable.loveframes);
    currentApp.setAppUrl("market://details?id=com.examplestudio.lovephotoframes&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Wedding Photo Frames");
    currentApp.setImageId(R.drawable.weddingframes);
    currentApp.setAppUrl("market://details?id=com.examplestudio.weddingphotoframes&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("App Backup & Share");
    currentApp.setImageId(R.drawable.appbackupandshare);
    currentApp.setAppUrl("market://details?id=com.examplelabs.appbackupshare&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Glow Paint");
    currentApp.setImageId(R.drawable.glowpaint);
    currentApp.setAppUrl("market://details?id=com.examplestudio.glowpaint&hl=en");
    apps.add(currentApp);
    currentApp = new AppInfo();
    currentApp.setAppName("Talking Perry");
    currentApp.setImageId(R.drawable.talkingperry);
    currentApp.setAppUrl("market://details?id=com.examplelabs.teachingparrot&hl=en");
    apps.add(currentApp);
    // Fourteen entries are always returned, from Caller Name Announcer to Talking Perry.
    return apps;
  }
}
