/*
 * Full-screen start screen with three tappable layouts, each given its own click listener built
 * with this activity. savePreference writes an int into the "KIDSGAME" preferences file, the same
 * file the game board reads its score, level and time from.
 */
package com.daltevo.animalsmemorygame;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.daltevo.transparentscreen.R;

/**
 * Start screen with three tappable areas. Each one resets the stored game and opens one of the
 * three boards.
 */
public class AnimalsStartActivity extends Activity {
	
	RelativeLayout firstLayout;
	
	RelativeLayout secondLayout;
	
	RelativeLayout thirdLayout;
	
	SharedPreferences preferences;

    // Stores an int value in the game's shared preferences
    void savePreference(String key, int value) {
        // The field is reassigned on every call; commit writes synchronously, and its boolean
        // success result is not checked.
        preferences = getSharedPreferences("KIDSGAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start_animals);
        
        firstLayout = (RelativeLayout)findViewById(R.id.relativeLayout1);
        
        secondLayout = (RelativeLayout)findViewById(R.id.relativeLayout2);
        
        thirdLayout = (RelativeLayout)findViewById(R.id.relativeLayout3);
        
        
        firstLayout.setOnClickListener(new StartMainActivityClickListener(this));
        secondLayout.setOnClickListener(new StartMainActivity1ClickListener(this));
        thirdLayout.setOnClickListener(new StartMainActivity2ClickListener(this));
        
    }
   
}
