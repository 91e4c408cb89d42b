/*
 * Shows the score after a level, read from the launching intent's extras together with level and
 * leveltime, and hands this activity to its own click listener for the button. savePreferences
 * lets a caller write one int into the KIDSGAME preferences.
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

public class NewLevelActivity extends Activity {
    TextView scoreText;
    int score,level,levelTime;
    Button nextButton;
    SharedPreferences prefs;

    // stores an int value in the game's shared preferences
    void savePreferences(String key, int value) {
        // Fetches the preferences on each call; commit writes synchronously and returns only after
        // the write.
        prefs = getSharedPreferences("KIDSGAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);                
		setContentView(R.layout.newlevel);

        // The intent must carry extras, because getExtras returns null otherwise; missing keys
        // read as 0.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("score");
        level = extras.getInt("level");
        levelTime = extras.getInt("leveltime");
        System.out.println(levelTime);

        scoreText = (TextView) findViewById(R.id.textView1);
        scoreText.setText("" + score);

        nextButton = (Button) findViewById(R.id.button1);
        // The listener receives this activity, through which it can reach score, level, levelTime
        // and savePreferences.
        nextButton.setOnClickListener(new NewLevelActivityClickListener(NewLevelActivity.this));
       }

    }
