/*
 * Shows the records screen after a game. The finishing time arrives in the launching intent and is
 * paired with the saved player name. That entry is added to the shared StartActivity.players list,
 * the list is sorted, and the first four entries are shown. Every list entry is then written back
 * to the preferences file under numbered player keys, which StartActivity and this screen read
 * again as five slots. formatTime turns stored integer times into display text, and a tap on the
 * start area is handed to RecordsBackListener.
 */
package com.daltevo.touchnumbers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import java.util.ArrayList;
import java.util.Collections;

public class Records extends Activity{   
	RelativeLayout startButton;
	TextView name1Text, time1Text, name2Text, time2Text, name3Text, time3Text, name4Text, time4Text, timeText;
	TextView spareText;
	private RecordEntry playerRecord;
	SharedPreferences prefs;
	int currentTime, spareCount1 = 0, spareCount2 = 0, spareCount3 = 0, spareCount4 = 0;

	 // Inserts a ':' before the last three digits; the "no record" value gives an empty string
	 private static String formatTime(int time) {
			   // Example: 12345 becomes "12345", then "12" plus ":" plus "345", giving "12:345".
			   String formattedTime; 
			   
		       // 999999999 is the default time given to a slot with no saved value when loading,
		       // so unfilled rows show a blank time.
		       if (time == 999999999){
		    	   formattedTime = "";
		       }
		       else{
		       formattedTime = "" + time;
		       formattedTime = formattedTime.substring(0, formattedTime.length()-3) 
		 			  + ":" + formattedTime.substring(formattedTime.length()-3, formattedTime.length());
		       }
		   return formattedTime;
		 }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				             WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.records);
	    prefs = getSharedPreferences("com.daltevo.touchnumbers", MODE_PRIVATE);
	    
	    Intent myIntent = getIntent();
	    // The new time comes from the intent extra named SearchText; it is shown above the table
	    // and stored in the new entry.
	    currentTime = myIntent.getExtras().getInt("SearchText");
	    playerRecord = new RecordEntry();
	    // The name is the last one saved under playername, or empty if none was saved.
	    playerRecord.setName(prefs.getString("playername", ""));
	    playerRecord.setTime(currentTime);
	    // A restarted process has no list until StartActivity runs, so the five saved slots are
	    // loaded here the same way.
	    if (StartActivity.players == null) {
	        StartActivity.players = new ArrayList();
	        for (int i = 1; i <= 5; i++) {
	            RecordEntry savedRecord = new RecordEntry();
	            savedRecord.setName(prefs.getString("player" + i + "name", ""));
	            savedRecord.setTime(prefs.getInt("player" + i + "time", 999999999));
	            StartActivity.players.add(savedRecord);
	        }
	    }
	    // The shared list already holds the five saved slots, so it now has six entries. A
	    // restored screen saved this run when first created, so it is not added again.
	    if (savedInstanceState == null)
	        StartActivity.players.add(playerRecord);
	    
	    //Sorts the records by the timings
	    Collections.sort(StartActivity.players, new RecordTimeComparator(this));
	    	    
	    timeText = (TextView)findViewById(R.id.recordtime);
	    timeText.setText(formatTime(currentTime));
	    
	    name1Text = (TextView)findViewById(R.id.textView5);
	    time1Text = (TextView)findViewById(R.id.textView10);

	    name2Text = (TextView)findViewById(R.id.textView6);
	    time2Text = (TextView)findViewById(R.id.textView11);

	    name3Text= (TextView)findViewById(R.id.textView7);
	    time3Text = (TextView)findViewById(R.id.textView12); 
	    
	    name4Text= (TextView)findViewById(R.id.textView8);
	    time4Text = (TextView)findViewById(R.id.textView13); 
	    
	    spareText = (TextView)findViewById(R.id.textView9);
	    	    
	    // Only the first four sorted entries get rows; the list holds at least five, so these get
	    // calls stay in range.
	    name1Text.setText(((RecordEntry) StartActivity.players.get(0)).getName());
	    time1Text.setText(formatTime(((RecordEntry) StartActivity.players.get(0)).getTime()));
	    name2Text.setText(((RecordEntry) StartActivity.players.get(1)).getName());
	    time2Text.setText(formatTime(((RecordEntry) StartActivity.players.get(1)).getTime()));
	    name3Text.setText(((RecordEntry) StartActivity.players.get(2)).getName());
	    time3Text.setText(formatTime(((RecordEntry) StartActivity.players.get(2)).getTime()));
	    name4Text.setText(((RecordEntry) StartActivity.players.get(3)).getName());
	    time4Text.setText(formatTime(((RecordEntry) StartActivity.players.get(3)).getTime()));
	 	        	   
	    // Every entry is saved in its sorted position, so with six entries the keys run from
	    // player1 to player6; both loaders read back only player1 to player5, so the entry sorted
	    // last drops out of the next load.
	    for (int i = 1; i <= StartActivity.players.size(); i++){
	        String playerName, playerTime;
	        playerName = "player" + i+"name";
	        playerTime = "player" + i+"time";
	        
	        String nameValue = ((RecordEntry) StartActivity.players.get(i-1)).getName();
	        // Each value gets its own editor and commit, and commit writes synchronously, so each
	        // key is in storage before the next one is written.
	        SharedPreferences.Editor sharedPrefNewEditor = prefs.edit();
	        sharedPrefNewEditor.putString(playerName, nameValue);
	        sharedPrefNewEditor.commit();
        
	        int timeValue = ((RecordEntry) StartActivity.players.get(i-1)).getTime();
	        SharedPreferences.Editor sharedPrefScoreEditor = prefs.edit();
	        sharedPrefScoreEditor.putInt(playerTime, timeValue);
	        sharedPrefScoreEditor.commit();
	    }

	    startButton = (RelativeLayout)findViewById(R.id.startgame);
	    startButton.setOnClickListener(new RecordsBackListener(this));
	}
	
	
 }
