/*
 * Input screen of the name calculator. onCreate loads the layout, opens the private "prefs" store
 * and calls initNames, which restores saved SIE and ER names into the two fields and positions
 * them as fractions of the screen size. initNames also attaches Enter-key handlers, and onCreate
 * wires the submit button. SubmitClickListener writes the fields back under the same keys before
 * opening ResultActivity, which reads them. onResume runs after onCreate and on every return to
 * this screen, and each time it clears both fields and both stored names.
 */
package com.daltevo.lovecalculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.daltevo.transparentscreen.R;

public class LoveCalActivity extends Activity{
    SharedPreferences prefs;
    private RelativeLayout.LayoutParams layoutParams;
    @SuppressWarnings("unused")
	private Boolean ready = false;

    /**
     * Precondition: the content view must be set and prefs assigned first, since this method looks
     * up both fields and reads the store.
     */
    protected void initNames(){
        EditText sieField = (EditText) findViewById(R.id.sie);
        EditText erField = (EditText) findViewById(R.id.er);
        // contains guards each restore, so a key that was never written leaves its field as the
        // layout defines it.
        if(prefs.contains("SIE")){
            String sie = prefs.getString("SIE", "");
            sieField.setText(sie);
        }
        if(prefs.contains("ER")){
            String er = prefs.getString("ER", "");
            erField.setText(er);
        }
        DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;
        // Fields take about a third of the width; on a 720x1280 screen this one is 218 wide at
        // margins 93 and 474 after truncation.
        layoutParams = new RelativeLayout.LayoutParams((int) (screenWidth / 3.3), RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (screenWidth / 7.7), (int) (screenHeight / 2.7), 0, 0);
        sieField.setLayoutParams(layoutParams);
        layoutParams = new RelativeLayout.LayoutParams((int) (screenWidth / 3.3), RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The second field sits further right and lower: 720/1.7 = 423 and 1280/2.3 = 556 on the
        // same screen.
        layoutParams.setMargins((int) (screenWidth / 1.7), (int) (screenHeight / 2.3), 0, 0);
        erField.setLayoutParams(layoutParams);
        View.OnKeyListener sieKeyListener = new FirstNameKeyListener(this, sieField);
        sieField.setOnKeyListener(sieKeyListener);
        View.OnKeyListener erKeyListener = new SecondNameKeyListener(this, sieField);
        erField.setOnKeyListener(erKeyListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lovecal);
        // prefs must be set before initNames, which reads it.
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        initNames();
        Button submit = (Button) findViewById(R.id.button_main);
        View.OnClickListener click = new SubmitClickListener(this);
        submit.setOnClickListener(click);
    }
    @Override
    protected void onPause(){
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        EditText sieField = (EditText) findViewById(R.id.sie);
        EditText erField = (EditText) findViewById(R.id.er);
        sieField.setText("");
        erField.setText("");
        SharedPreferences.Editor editor = prefs.edit();
        // Each key is overwritten with a one-space string rather than removed, so prefs.contains
        // still reports both keys afterwards.
        editor.putString("SIE", " ");
        editor.putString("ER", " ");
        // commit writes synchronously, so the reset is stored before this method returns.
        editor.commit();
    }
}
