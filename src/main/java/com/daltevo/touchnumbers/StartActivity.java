/*
 * Sets up the start screen: the name field is filled from the saved player name, or Player1 when
 * none was saved, and a tap on the start area goes to StartGameListener. Each creation also
 * rebuilds the static players list from the five numbered slots in the preferences file, which the
 * records screen later extends, sorts and saves back. savePreference writes one string through the
 * activity's preferences and needs onCreate to have set prefs first.
 */
package com.daltevo.touchnumbers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.daltevo.transparentscreen.R;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends Activity {
	RelativeLayout startButton;
	EditText editText;
	SharedPreferences prefs;
    private   RecordEntry currentRecord;
    private Boolean loaded = false;
    /**
     * Shared with Records; it is replaced with a fresh list read from storage each time this
     * screen is created.
     */
    public static List players;
    
    /**
     * Commits synchronously, so the value is in storage when the call returns.
     */
    static void savePreference(StartActivity activity, String key, String value) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.start);	//point to the start.xml

	    startButton = (RelativeLayout)findViewById(R.id.startgame);	//get the button
	    editText = (EditText)findViewById(R.id.editText1);
	    
        prefs = getSharedPreferences("com.daltevo.touchnumbers", MODE_PRIVATE); //get the preferences file

   	    String previousName = prefs.getString("playername", "");
   	    if (previousName.length() == 0){
   	    	editText.setText("Player1");
   	    }
   	    else{
  	    	editText.setText("" + previousName);
   	    }
        startButton.setOnClickListener(new StartGameListener(this));
        	    
        players = new ArrayList();
        currentRecord = new RecordEntry();
        currentRecord.setName(prefs.getString("player1name", ""));
        // A missing slot gets time 999999999, which Records shows as a blank time.
        currentRecord.setTime(prefs.getInt("player1time", 999999999));
        players.add(currentRecord);

        currentRecord = new RecordEntry();
        currentRecord.setName(prefs.getString("player2name", ""));
        currentRecord.setTime(prefs.getInt("player2time", 999999999));
        players.add(currentRecord);
     
        currentRecord = new RecordEntry();
        currentRecord.setName(prefs.getString("player3name", ""));
        currentRecord.setTime(prefs.getInt("player3time", 999999999));
        players.add(currentRecord);
     
        currentRecord = new RecordEntry();
        currentRecord.setName(prefs.getString("player4name", ""));
        currentRecord.setTime(prefs.getInt("player4time", 999999999));
        players.add(currentRecord);

        currentRecord = new RecordEntry();
        currentRecord.setName(prefs.getString("player5name", ""));
        currentRecord.setTime(prefs.getInt("player5time", 999999999));
        players.add(currentRecord);

        
	}	
}
