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

/**
 * Input screen. The two names are kept in the "prefs" file under SIE and ER, and ResultActivity
 * reads them from there.
 */
public class LoveCalActivity extends Activity{
    SharedPreferences prefs;
    private RelativeLayout.LayoutParams layoutParams;
    @SuppressWarnings("unused")
	private Boolean ready = false;

    protected void initNames(){
        EditText tv = (EditText) findViewById(R.id.sie);
        EditText tv2 = (EditText) findViewById(R.id.er);
        // contains() leaves a field untouched when its key has never been stored.
        if(prefs.contains("SIE")){
            String sie = prefs.getString("SIE", "");
            tv.setText(sie);
        }
        if(prefs.contains("ER")){
            String er = prefs.getString("ER", "");
            tv2.setText(er);
        }
        DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;
        // Sizes are screen fractions. On a 720-wide screen each field is (int)(720 / 3.3) = 218 px
        // wide.
        layoutParams = new RelativeLayout.LayoutParams((int) (screenWidth / 3.3), RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (screenWidth / 7.7), (int) (screenHeight / 2.7), 0, 0);
        tv.setLayoutParams(layoutParams);
        layoutParams = new RelativeLayout.LayoutParams((int) (screenWidth / 3.3), RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (screenWidth / 1.7), (int) (screenHeight / 2.3), 0, 0);
        tv2.setLayoutParams(layoutParams);
        View.OnKeyListener sieKeyListener = new FirstNameKeyListener(this, tv);
        tv.setOnKeyListener(sieKeyListener);
        View.OnKeyListener erKeyListener = new SecondNameKeyListener(this, tv);
        tv2.setOnKeyListener(erKeyListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lovecal);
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
        EditText tv1 = (EditText) findViewById(R.id.sie);
        EditText tv2 = (EditText) findViewById(R.id.er);
        tv1.setText("");
        tv2.setText("");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SIE", " ");
        editor.putString("ER", " ");
        editor.commit();
    }
}
