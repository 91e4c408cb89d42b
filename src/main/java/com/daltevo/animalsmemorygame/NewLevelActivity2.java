/*
 * Full-screen interlude between levels: onCreate reads score, level and level time from the
 * launching intent, shows the score and wires the continue button to a listener holding this
 * activity.
 */
package com.daltevo.animalsmemorygame;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

public class NewLevelActivity2 extends Activity {
   
	
	int levelTime;
	TextView scoreView;
	Button continueButton;
	int score;
	int level;
	SharedPreferences preferences;

	/**
	 * Saves one int under key in the private KIDSGAME preferences; commit writes synchronously
	 * before returning.
	 */
	void saveObjectInSharedPreference(String key, int value) {
		preferences = getSharedPreferences("KIDSGAME", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	   	 @Override
	     protected void onCreate(Bundle savedInstanceState) {
	         super.onCreate(savedInstanceState);
	         
	         // Must run before setContentView, or Android throws.
	         requestWindowFeature(Window.FEATURE_NO_TITLE);
	 		// make it full screen
	 		this.getWindow().setFlags(
	 				WindowManager.LayoutParams.FLAG_FULLSCREEN,
	 				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	 		
	 		setContentView(R.layout.newlevel1);
	 		Bundle extras = getIntent().getExtras();
	 			
	 			// A missing key yields 0.
	 			score= extras.getInt("score");
	 			level = extras.getInt("level");
	 			levelTime = extras.getInt("leveltime");
	 			System.out.println(levelTime);
	 			
	 			scoreView = (TextView) findViewById(R.id.textView1);
	 			// Concatenating with an empty string matters: setText with a bare int would treat
	 			// it as a resource id.
	 			scoreView.setText(score + "");
	 			continueButton = (Button) findViewById(R.id.button1);
				continueButton.setOnClickListener(new NewLevelActivity2ClickListener(this));
				
	   	}
	   	 	

	}
