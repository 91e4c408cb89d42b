/*
 * Builds one round of a six-card memory board. onCreate reads score, level and time from the
 * "KIDSGAME" preferences, shows level plus one and the time less 20, and posts the countdown
 * runnable after one second. It picks three distinct animals, duplicates them into pairs, shuffles
 * the six into picList, and draws them as a 3x2 grid of cards in originalPanel. A matching 3x2
 * grid of door views goes into gridPanel. Each door's listener receives this activity and the same
 * picList, and the pick, click-count, match and door-enabled fields start at their initial values
 * for that shared code to use.
 */
package com.daltevo.animalsmemorygame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity {
	
	/* UI Components */
	LinearLayout gridPanel;
	
	LinearLayout originalPanel;
	
	int level;
	
	int score;
	
	TextView levelText;
	
	TextView progressText;
	
	TextView scoreText;
	
	Drawable progressDrawable;
	
	/**
	 * Time budget for this round as shown in progressText and used as the progress bar maximum.
	 */
	int progressTime;
	
	/**
	 * Copy of the starting budget, kept fixed even if progressTime later changes.
	 */
	int initialProgressTime;

    /**
     * Created during construction on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    Handler handler = new Handler();
	
	ProgressBar progressBar;
	
	SharedPreferences preferences;
	
	LinearLayout topLeftCard;
	
	LinearLayout topRightCard;
	
	LinearLayout middleLeftCard;
	
	LinearLayout middleRightCard;
	
	LinearLayout lowerLeftCard;
	
	LinearLayout lowerRightCard;
	
	ImageView topLeftImage;
	
	ImageView topRightImage;
	
	ImageView middleLeftImage;
	
	ImageView middleRightImage;
	
	ImageView lowerLeftImage;
	
	ImageView lowerRightImage;
	
	LinearLayout row1;
	
	LinearLayout row2;
	
	LinearLayout row3;
	
	LinearLayout door1;
	
	LinearLayout door2;
	
	LinearLayout door3;
	
	LinearLayout door4;
	
	LinearLayout door5;
	
	LinearLayout bottomRightDoor;
	
	
	Animation fadeAnimation;
	
	/**
	 * Boxed so the two picks start as null rather than as a valid drawable id.
	 */
	Integer pickedFirst;
	
	Integer pickedSecond;
	
	int firstPickDoor;
	
	/**
	 * Twenty-one drawable ids; onCreate shuffles this array in place through its Arrays.asList
	 * view, so its order changes every round.
	 */
	Integer[] animalImages = {
		R.drawable.animals_bear,
		R.drawable.animals_camel,
		R.drawable.animals_cat,
		R.drawable.animals_deer,
		R.drawable.animals_dog,
		R.drawable.animals_elephant,
		R.drawable.animals_frog,
		R.drawable.animals_girafee,
		R.drawable.animals_goat,
		R.drawable.animals_hippo,
		R.drawable.animals_horse,
		R.drawable.animals_lion,
		R.drawable.animals_monkey,
		R.drawable.animals_panda,
		R.drawable.animals_rabbit,
		R.drawable.animals_raindeer,
		R.drawable.animals_rat,
		R.drawable.animals_tiger,
		R.drawable.animals_wolf,
		R.drawable.animals_yak,
		R.drawable.animals_zebra
		
	};
	
	
	/**
	 * Door flags all start true, meaning every door begins open to a tap.
	 */
	boolean doorEnabledTopLeft = true;
	
	boolean doorEnabledTopRight = true;
	
	boolean doorEnabledMiddleLeft = true;
	
	boolean doorEnabledMiddleRight = true;
	
	boolean doorEnabledLowerLeft = true;
	
	boolean doorEnabledLowerRight = true;
	
	int clickCount = 0;
	
	Random random = new Random();
	
	/**
	 * Both arrays receive the same three image ids, so together they hold each chosen animal
	 * exactly twice.
	 */
	int[] firstShuffle = new int[3];
	
	int[] secondShuffle = new int[3];
	
	
	
	/**
	 * Starts at zero for every new activity instance; a board has three pairs in all.
	 */
	int matchedPairs = 0;
	
	/**
	 * A single instance shared by the post in onCreate and the removal in onBackPressed, because
	 * removeCallbacks matches by reference.
	 */
	final Runnable timerRunnable = new MainActivityCountdown(this);
	
	@Override
	public void onBackPressed() {

        // Cancels any pending countdown tick so it does not fire after the board is closed.
        handler.removeCallbacks(timerRunnable);
        
		// Opens the start screen explicitly before this activity finishes.
		Intent intent = new Intent(MainActivity.this, AnimalsStartActivity.class);
        startActivity(intent);
        finish();
        
	    super.onBackPressed();
	    
	}
	


	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        
        // Same file and keys that the start screen writes with savePreference.
        preferences = getSharedPreferences("KIDSGAME", MODE_PRIVATE);
        
        score = preferences.getInt("score", 0);
        
        level  = preferences.getInt("level", 0);
        
        // The stored level is incremented for display, so a missing key (default 0) shows level 1.
        level = level + 1;
        
        progressTime = preferences.getInt("progresstime", 0);
        
        // Each round has 20 units less than the stored value; for example, a stored 100 gives 80
        // on the label and as the bar maximum.
        progressTime = progressTime - 20;
        
        initialProgressTime = progressTime;
        
        levelText = (TextView)findViewById(R.id.leveltext);
        
        levelText.setText(""+ level);
        
        progressDrawable = getResources().getDrawable(R.drawable.customprogressbar);
        
        
        progressBar = (ProgressBar)findViewById(R.id.progressBar1);
        
        // The bar's maximum equals the starting budget, so a full bar means no time used yet.
        progressBar.setMax(progressTime);
        
        
        progressText = (TextView)findViewById(R.id.progresstext);
        
        progressText.setText(""+ progressTime);
        
        scoreText = (TextView)findViewById(R.id.Scoretext);
        
        scoreText.setText(""+ score);
        

        // The first countdown tick runs one second after the board is created.
        handler.postDelayed(timerRunnable, 1000);
		
        this.gridPanel = (LinearLayout) findViewById(R.id.pannel);
        
        originalPanel = (LinearLayout) findViewById(R.id.originalpannel);
        
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Cards use about 74% of the screen height; for example, 1920 / 1.35 = 1422.2, which
        // truncates to 1422, so each of the three rows is 474 px tall.
        double reduced = ((double)metrics.heightPixels/1.35);
        int height=(int) reduced;
        
        
        // Arrays.asList is backed by animalImages, so this shuffle reorders the field array
        // itself.
        List<Integer> list =  Arrays.asList(animalImages);
        Collections.shuffle(list);
        
        // The first three entries after shuffling are three different animals, because the array
        // holds no duplicate ids.
        Integer[] imgs = { list.get(0), list.get(1), list.get(2) };

        for(int x = 0; x< imgs.length; x++){
        	
        	// Each Integer is unboxed into the int arrays.
        	firstShuffle[x] = imgs[x];
        	
        	secondShuffle[x] = imgs[x];
        	
        }
        
        
        // First shuffle
        for(int i=0;i<firstShuffle.length;i++) {int change=random.nextInt(firstShuffle.length);int helper=firstShuffle[i];firstShuffle[i]=firstShuffle[change];firstShuffle[change]=helper;}
        
        // Second shuffle
        for(int i=0;i<secondShuffle.length;i++) {int change=random.nextInt(secondShuffle.length);int helper=secondShuffle[i];secondShuffle[i]=secondShuffle[change];secondShuffle[change]=helper;}
        
        
        // Six ids in which each chosen animal appears twice; the varargs list is fixed-size but
        // allows set, so it can be shuffled.
        List<Integer> picList = Arrays.asList(firstShuffle[0], firstShuffle[1], firstShuffle[2], secondShuffle[0], secondShuffle[1],secondShuffle[2] );
        
        System.out.println(picList);
        
        // Snapshot of the pair order before the combined shuffle; later shuffling of picList does
        // not change this array.
        Integer originalCombinedList[] = {picList.get(0),picList.get(1),picList.get(2),picList.get(3),picList.get(4),picList.get(5)};
        
        
        // Shuffled combined
        Collections.shuffle(picList);
        
        System.out.println(picList);
        
        // Holds the same order that the cards and door listeners use.
        Integer afterShuffleList[] = {picList.get(0),picList.get(1),picList.get(2),picList.get(3),picList.get(4),picList.get(5)};
        
        
        LinearLayout layout_2_1 = new LinearLayout(this);
        layout_2_1.setOrientation(LinearLayout.HORIZONTAL);
        // Row is the full screen width and one third of the reduced height.
        layout_2_1.setLayoutParams(new LinearLayout.LayoutParams(width,(height/3)));

        
        topLeftCard = new LinearLayout(this);
        LinearLayout.LayoutParams topLeftBtnLp = new LinearLayout.LayoutParams(width/2,(height/3));
        topLeftCard.setLayoutParams(topLeftBtnLp);
        topLeftCard.setBackgroundColor(getResources().getColor(R.color.light_gray));
        
        topLeftImage = new ImageView(this);
        topLeftImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        
        // Top-left card shows picList index 0; the Integer is unboxed to a resource id.
        topLeftImage.setBackgroundResource(picList.get(0));
        
        topLeftCard.addView(topLeftImage);
        
        
        topRightCard = new LinearLayout(this);
        LinearLayout.LayoutParams topRightBtnLp = new LinearLayout.LayoutParams(width/2,(height/3));
        // The 1 px left margin on every right-hand card leaves a thin gap between columns.
        topRightBtnLp.setMargins(1, 0, 0, 0);
        topRightCard.setLayoutParams(topRightBtnLp);
        topRightCard.setBackgroundColor(getResources().getColor(R.color.light_gray));
        
        topRightImage = new ImageView(this);
        topRightImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        
        // Top-right card shows index 1.
        topRightImage.setBackgroundResource(picList.get(1));
        
        topRightCard.addView(topRightImage);
        
        
        layout_2_1.addView(topLeftCard);
        layout_2_1.addView(topRightCard);
        
        originalPanel.addView(layout_2_1);
        
        
        LinearLayout layout_2_2 = new LinearLayout(this);
        layout_2_2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layout_2_2_params = new LinearLayout.LayoutParams(width,(height/3));
        // A 1 px top margin on the second and third rows separates the card rows.
        layout_2_2_params.setMargins(0, 1, 0, 0);
        layout_2_2.setLayoutParams(layout_2_2_params);
        
        
        middleLeftCard = new LinearLayout(this);
        LinearLayout.LayoutParams middleLeftBtnLp = new LinearLayout.LayoutParams(width/2,(height/3));
        middleLeftCard.setLayoutParams(middleLeftBtnLp);
        middleLeftCard.setBackgroundColor(getResources().getColor(R.color.light_gray));
        
        middleLeftImage = new ImageView(this);
        middleLeftImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        
        // Middle row shows indexes 2 and 3.
        middleLeftImage.setBackgroundResource(picList.get(2));
        
        middleLeftCard.addView(middleLeftImage);
        
        
        middleRightCard = new LinearLayout(this);
        LinearLayout.LayoutParams middleRightBtnLp = new LinearLayout.LayoutParams(width/2,(height/3));
        middleRightBtnLp.setMargins(1, 0, 0, 0);
        middleRightCard.setLayoutParams(middleRightBtnLp);
        middleRightCard.setBackgroundColor(getResources().getColor(R.color.light_gray));
       
        
        middleRightImage = new ImageView(this);
        middleRightImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        
        // Index 3 sits at middle right, beside index 2.
        middleRightImage.setBackgroundResource(picList.get(3));
        
        middleRightCard.addView(middleRightImage);
        
        
        layout_2_2.addView(middleLeftCard);
        layout_2_2.addView(middleRightCard);
        
        originalPanel.addView(layout_2_2);
        
        
        LinearLayout layout_2_3 = new LinearLayout(this);
        layout_2_3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layout_2_3_params = new LinearLayout.LayoutParams(width,(height/3));
        layout_2_3_params.setMargins(0, 1, 0, 0);
        layout_2_3.setLayoutParams(layout_2_3_params);
        
        
        lowerLeftCard = new LinearLayout(this);
        LinearLayout.LayoutParams lowerLeftBtnLp = new LinearLayout.LayoutParams(width/2,(height/3));
        lowerLeftCard.setLayoutParams(lowerLeftBtnLp);
        lowerLeftCard.setBackgroundColor(getResources().getColor(R.color.light_gray));
       
        
        lowerLeftImage = new ImageView(this);
        lowerLeftImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        
        // Bottom row shows indexes 4 and 5.
        lowerLeftImage.setBackgroundResource(picList.get(4));
        
        lowerLeftCard.addView(lowerLeftImage);
        
        
        lowerRightCard = new LinearLayout(this);
        LinearLayout.LayoutParams lowerRightBtnLp = new LinearLayout.LayoutParams(width/2,(height/3));
        lowerRightBtnLp.setMargins(1, 0, 0, 0);
        lowerRightCard.setLayoutParams(lowerRightBtnLp);
        lowerRightCard.setBackgroundColor(getResources().getColor(R.color.light_gray));
       
        
        lowerRightImage = new ImageView(this);
        lowerRightImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        
        // Index 5 is the last card, at lower right.
        lowerRightImage.setBackgroundResource(picList.get(5));
        
        lowerRightCard.addView(lowerRightImage);
        
        
        layout_2_3.addView(lowerLeftCard);
        layout_2_3.addView(lowerRightCard);
        
        originalPanel.addView(layout_2_3);    
        
        
        // Door grid covering the cards
        row1 = new LinearLayout(this);
        // Door rows match the card rows in size but have no margins.
        row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(width,(height/3));
        row1.setLayoutParams(row1Params);
        
        
        door1 = new LinearLayout(this);
        LinearLayout.LayoutParams btn1Params = new LinearLayout.LayoutParams(width/2,(height/3));
        door1.setLayoutParams(btn1Params);
        // Every door starts with the same door drawable, so no card can be told apart before a
        // tap.
        door1.setBackgroundResource(R.drawable.door);
        // door1 sits over picList index 0; each listener gets the shuffled list, so it can look up
        // the image under its own position.
        door1.setOnClickListener(new MainActivityDoor1ClickListener(this, picList));
        
        door2 = new LinearLayout(this);
        LinearLayout.LayoutParams btn2Params = new LinearLayout.LayoutParams(width/2,(height/3));
        door2.setLayoutParams(btn2Params);
        door2.setBackgroundResource(R.drawable.door);
        // door2 sits over index 1.
        door2.setOnClickListener(new MainActivityDoor2ClickListener(this, picList));
        
        
        row1.addView(door1);
        row1.addView(door2);
        
     
        gridPanel.addView(row1);
        
        
        row2 = new LinearLayout(this);
        row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2Params = new LinearLayout.LayoutParams(width,(height/3));
        row2.setLayoutParams(row2Params);
        
        
        door3 = new LinearLayout(this);
        LinearLayout.LayoutParams btn3Params = new LinearLayout.LayoutParams(width/2,(height/3));
        door3.setLayoutParams(btn3Params);
        door3.setBackgroundResource(R.drawable.door);
        // door3 and door4 sit over indexes 2 and 3.
        door3.setOnClickListener(new MainActivityDoor3ClickListener(this, picList));
        
        door4 = new LinearLayout(this);
        LinearLayout.LayoutParams btn4Params = new LinearLayout.LayoutParams(width/2,(height/3));
        door4.setLayoutParams(btn4Params);
        door4.setBackgroundResource(R.drawable.door);
        door4.setOnClickListener(new MainActivityDoor4ClickListener(this, picList));
        
        
        row2.addView(door3);
        row2.addView(door4);
        
        
        gridPanel.addView(row2);
        
        
        row3 = new LinearLayout(this);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row3Params = new LinearLayout.LayoutParams(width,(height/3));
        row3.setLayoutParams(row3Params);
        
        
        door5 = new LinearLayout(this);
        LinearLayout.LayoutParams btn5Params = new LinearLayout.LayoutParams(width/2,(height/3));
        door5.setLayoutParams(btn5Params);
        door5.setBackgroundResource(R.drawable.door);
        // door5 and bottomRightDoor sit over picList indexes 4 and 5.
        door5.setOnClickListener(new MainActivityDoor5ClickListener(this, picList));
        
        bottomRightDoor = new LinearLayout(this);
        LinearLayout.LayoutParams btn6Params = new LinearLayout.LayoutParams(width/2,(height/3));
        bottomRightDoor.setLayoutParams(btn6Params);
        bottomRightDoor.setBackgroundResource(R.drawable.door);
        // Last door listener, covering the lower-right card.
        bottomRightDoor.setOnClickListener(new MainActivityDoor6ClickListener(this, picList));
        
        
        row3.addView(door5);
        row3.addView(bottomRightDoor);
        
       
        // The board is complete once the third door row is added; until then no door has been
        // placed on screen.
        gridPanel.addView(row3);
        
    }
	
	
	/**
	 * Adds nothing beyond the superclass, so the countdown is posted only from onCreate and is not
	 * restarted on resume.
	 */
	@Override
    protected void onResume() {
        super.onResume();
    }
	
}
