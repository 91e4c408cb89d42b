/*
 * Builds one level of a pairs-matching memory game. It reads score, level and a time value from
 * shared preferences, picks ten random animal drawables, puts each one into twenty positions
 * twice, and shuffles them. It then builds two 4×5 grids in code: card frames showing the animals
 * in originalPanel, and door-covered clickable slots in panel. Each door gets its own click
 * listener plus the shuffled id list, whose index order matches cardImage0–19. A timer runnable is
 * posted to the main-thread handler before the grids are built, and pressing back removes it
 * before switching to the start activity.
 */
package com.daltevo.animalsmemorygame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup.LayoutParams;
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

/**
 * Keeps every view of the game screen in its own numbered field rather than in arrays. Grid
 * position i therefore has a matching set: doorButton i, cardFrame i, cardImage i and slotEnabled
 * i. Code that handles a position must use the fields that share its suffix, because nothing else
 * ties them together.
 */
public class MainActivity2 extends Activity 
{
	/**
	 * doorRow0–4 and doorButton0–19 make up the clickable grid added to panel, and cardFrame0–19
	 * make up the picture grid added to originalPanel. Both are filled row by row, four per row,
	 * so doorButtonN sits at the same row and column as cardFrameN. For example, index 6 is row 1,
	 * column 2 in both grids.
	 */
	LinearLayout doorRow0,doorRow1,doorRow2,doorRow3,doorRow4,doorButton0,doorButton1,doorButton2,doorButton3,doorButton4,doorButton5,doorButton6,
	doorButton7,doorButton8,doorButton9,doorButton10,doorButton11,doorButton12,doorButton13,doorButton14,doorButton15,doorButton16,doorButton17,
	doorButton18,doorButton19,cardFrame0,cardFrame1,cardFrame2,cardFrame3,cardFrame4,cardFrame5,cardFrame6,cardFrame7,cardFrame8,cardFrame9,
	cardFrame10,cardFrame11,cardFrame12,cardFrame13,cardFrame14,cardFrame15,cardFrame16,cardFrame17,cardFrame18,cardFrame19,panel,originalPanel;
	
	Animation animation;
	
	/**
	 * levelText shows the incremented level, progressText the starting time value and scoreText
	 * the stored score, each converted to a string by concatenating with an empty string.
	 */
	TextView levelText,progressText,scoreText;
	
	/**
	 * Each image fills its frame and carries its animal as a background resource, not as image
	 * content, so any code reading or changing the picture must use the background.
	 */
	ImageView cardImage0,cardImage1,cardImage2,cardImage3,cardImage4,cardImage5,
	cardImage6,cardImage7,cardImage8,cardImage9,cardImage10,cardImage11,cardImage12,cardImage13,
	cardImage14,cardImage15,cardImage16,cardImage17,cardImage18,cardImage19;
	
	/**
	 * score and level come from preferences. level is raised by one in memory only. progressTime
	 * starts at the stored value minus twenty, and startTime keeps a copy of that starting value.
	 */
	int score,level,progressTime,startTime,firstPickDoor;
	
	/**
	 * Holds 21 animal drawable ids. onCreate wraps this array with Arrays.asList, which is backed
	 * by the array, so shuffling that list reorders this field in place. Only the first ten ids
	 * after the shuffle reach the board.
	 */
	Integer[] animalImages= new Integer[]{R.drawable.animals_bear,R.drawable.animals_camel,R.drawable.animals_cat,R.drawable.animals_deer,R.drawable.animals_dog,
			R.drawable.animals_elephant,R.drawable.animals_frog,R.drawable.animals_girafee,R.drawable.animals_goat,R.drawable.animals_hippo,R.drawable.animals_horse,
			R.drawable.animals_lion,R.drawable.animals_monkey,R.drawable.animals_panda,R.drawable.animals_rabbit,R.drawable.animals_raindeer,R.drawable.animals_rat,
			R.drawable.animals_tiger,R.drawable.animals_wolf,R.drawable.animals_yak,R.drawable.animals_zebra, };
	
	/**
	 * One flag per grid position 0–19. All are true whenever a new activity instance is created.
	 */
	boolean slotEnabled0=true,slotEnabled1=true,slotEnabled2=true,slotEnabled3=true,slotEnabled4=true,slotEnabled5=true,
	slotEnabled6=true,slotEnabled7=true,slotEnabled8=true,slotEnabled9=true,slotEnabled10=true,slotEnabled11=true,slotEnabled12=true,
	slotEnabled13=true,slotEnabled14=true,slotEnabled15=true,slotEnabled16=true,slotEnabled17=true,slotEnabled18=true,slotEnabled19=true;
	
	/**
	 * Starts at zero for each new activity instance, as do matchedPairs and firstPickDoor.
	 */
	int pickCount=0;
	/**
	 * One generator serves both half-deck swap loops in onCreate.
	 */
	Random random=new Random();	
	
	/**
	 * leftDeck and rightDeck each receive the same ten chosen ids and are then permuted
	 * separately. Joined together they hold every chosen animal exactly twice, which is what makes
	 * ten pairs on twenty slots.
	 */
	int[] leftDeck=new int[10];
	int[] rightDeck=new int[10];
	
	/**
	 * With ten distinct animals, each placed twice, at most ten pairs can be matched.
	 */
	int matchedPairs=0;
	
	/**
	 * onCreate posts timerRunnable on this handler and onBackPressed removes it. removeCallbacks
	 * only finds the pending post when the same handler and runnable instance are used, which is
	 * why both are fields.
	 */
	Handler handler=new Handler();
	/**
	 * Handler() binds to the looper of the thread that builds the activity, which is the main
	 * thread. timerRunnable therefore runs on the UI thread. It is created in a field initializer and
	 * receives this before onCreate has run.
	 */
	final Runnable timerRunnable=new MainActivity2Countdown(this);
	
	/**
	 * The bar's maximum is set to the starting progressTime in onCreate.
	 */
	ProgressBar progressBar;
	Drawable progressDrawable;
	/**
	 * Opened on the private "KIDSGAME" preferences file in onCreate and kept for later reads and
	 * writes.
	 */
	SharedPreferences prefs;
	
	/**
	 * Boxed Integer, so both stay null until assigned. Their default is null, not zero.
	 */
	Integer firstPick,secondPick;
		
	
	/**
	 * Leaves the game for the start screen. The pending timer must be removed first: the
	 * main-thread handler would otherwise still run timerRunnable after this activity has
	 * finished.
	 */
	@Override
	public void onBackPressed() 
	{
		
		handler.removeCallbacks(timerRunnable);
		
		// Starts the start activity with an explicit intent before this one finishes, so the user
		// lands there and not on whatever came before this screen.
		startActivity(new Intent(
		        MainActivity2.this,AnimalsStartActivity.class));
		finish();
		
		super.onBackPressed();
	} //end of on back button pressed
	
	/**
	 * Sets up the whole board in one pass. The order is: window flags and layout, stored values
	 * and labels, timer post, deck selection and shuffling, the picture grid, then the door grid
	 * with listeners. Both the listeners and the card images depend on the final order of
	 * mergedList, so that list must not be reshuffled after the grids are built.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Android requires window features to be requested before content is added, so this call
		// and the fullscreen flag come before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hard);

		// MODE_PRIVATE limits the file to this app. The same file name must be used wherever
		// score, level and time are saved.
		prefs=this.getSharedPreferences("KIDSGAME",MODE_PRIVATE);
		
		// Both reads default to zero when the key is missing. A first run therefore shows score 0
		// and level 1 after the increment below.
		score=prefs.getInt("score", 0);
		level=prefs.getInt("level", 0);
		
		// The raised level is only displayed here. This method does not write it back to
		// preferences.
		level++;

		//initialize progress bar
		progressTime=prefs.getInt("progresstime",0);
		// Each level takes twenty off the stored amount. For example, a stored value of 100 gives
		// 80 here, and a missing key gives 0 − 20 = −20.
		progressTime=progressTime-20;
		// Keeps the starting amount, because progressTime itself is the value a countdown would
		// change.
		startTime=progressTime;
		levelText=(TextView)findViewById(R.id.leveltext);
		levelText.setText(level+"");
		progressDrawable=getResources().getDrawable(R.drawable.customprogressbar);
		progressBar=(ProgressBar)findViewById(R.id.progressBar1);
		// The bar's range is 0 to the starting amount. With a stored value of 100 that range is
		// 0..80.
		progressBar.setMax(progressTime);
		progressText=(TextView)findViewById(R.id.progresstext);
		progressText.setText(progressTime+"");
		scoreText=(TextView)findViewById(R.id.Scoretext);
		scoreText.setText(score+"");

		//start handler
		handler.postDelayed(timerRunnable, 1000);
		
		// The timer is already posted at this point. It runs on this same main thread, so its
		// first tick cannot execute before onCreate returns, and both grids are complete before it
		// fires.
		panel=(LinearLayout)findViewById(R.id.pannel);
				
		// originalPanel receives the five rows of animal cards. panel receives the five rows of
		// doors.
		originalPanel=(LinearLayout)findViewById(R.id.originalpannel);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		
		// Fills the metrics with the default display size in pixels. Every row and cell below is
		// sized from these numbers.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// The grid uses the full width and the display height divided by 1.35, truncated to an
		// int. For example, a 1080×1920 display gives width 1080 and height 1422, so each cell is
		// 270×284 pixels.
		int width=displayMetrics.widthPixels;
		// the grid only uses part of the screen height
		int height=(int) (displayMetrics.heightPixels/1.35);

		// The list is backed by animalImages, so the shuffle writes its new order straight into
		// that field.
		List<Integer> animalImageList=Arrays.asList(animalImages);
		Collections.shuffle(animalImageList);
		
		// Takes the first ten ids after the shuffle. Each level therefore uses a random ten of the
		// 21 animals, with no repeats among the ten.
		Integer[] deck=new Integer[]{animalImageList.get(0),animalImageList.get(1),
				animalImageList.get(2),animalImageList.get(3),animalImageList.get(4),
				animalImageList.get(5),animalImageList.get(6),animalImageList.get(7),
				animalImageList.get(8),animalImageList.get(9), };
		
		// Copies the same ten ids into both halves. This is the step that guarantees each animal
		// occurs exactly twice on the board.
		for(int i=0;i<deck.length;i++)
		{
			leftDeck[i]=deck[i];
			rightDeck[i]=deck[i];
		}
		
		// Swaps each position with a randomly chosen position in 0..9. Only values inside the
		// array are exchanged, so the result is always a permutation of the ten ids. For example,
		// i = 0 with temp = 7 swaps the first and eighth entries.
		for(int i=0;i<leftDeck.length;i++)
		{
			int temp;
            temp=random.nextInt(leftDeck.length);
            int p = leftDeck[i];
            leftDeck[i]=leftDeck[temp];
            leftDeck[temp]=p;
			
		}


		// Permutes the second half on its own with the same swap scheme. Its order is independent
		// of leftDeck, but it holds the same ten ids.
		for(int i=0;i<rightDeck.length;i++)
		{
			int temp;
            temp=random.nextInt(rightDeck.length);
            int p = rightDeck[i];
            rightDeck[i]=rightDeck[temp];
            rightDeck[temp]=p;
			
		}

		//combine both halves
		List<Integer> mergedList = Arrays.asList(new Integer[]{leftDeck[0],
				leftDeck[1],leftDeck[2],leftDeck[3],leftDeck[4],leftDeck[5],leftDeck[6],leftDeck[7],
				leftDeck[8],leftDeck[9], rightDeck[0],rightDeck[1],rightDeck[2],rightDeck[3],
				rightDeck[4],rightDeck[5],rightDeck[6],rightDeck[7],rightDeck[8],rightDeck[9], });
		
		// Prints the joined twenty ids, before and after the final shuffle, to standard output,
		// which Android sends to logcat.
		System.out.println(mergedList);

		Integer[] mergedArray=new Integer[]{mergedList.get(0),mergedList.get(1),
				mergedList.get(2),mergedList.get(3),mergedList.get(4),
				mergedList.get(5),mergedList.get(6),mergedList.get(7),
				mergedList.get(8),mergedList.get(9),mergedList.get(10),mergedList.get(11),
				mergedList.get(12),mergedList.get(13),mergedList.get(14),
				mergedList.get(15),mergedList.get(16),mergedList.get(17),
				mergedList.get(18),mergedList.get(19)
		, };
		
		// Reorders the twenty-entry list in place. From here on, list index i is the animal at
		// grid position i. The same list object is handed to every door listener, so this order
		// must stay fixed.
		Collections.shuffle(mergedList);
		
		System.out.println(mergedList);
		
		// Takes a snapshot of the shuffled order, so cardImages[i] equals mergedList.get(i). This
		// is the link between what card i shows and what door i's listener sees.
		Integer[] cardImages=new Integer[]{mergedList.get(0),mergedList.get(1),
				mergedList.get(2),mergedList.get(3),mergedList.get(4),
				mergedList.get(5),mergedList.get(6),mergedList.get(7),
				mergedList.get(8),mergedList.get(9),mergedList.get(10),mergedList.get(11),
				mergedList.get(12),mergedList.get(13),mergedList.get(14),
				mergedList.get(15),mergedList.get(16),mergedList.get(17),
				mergedList.get(18),mergedList.get(19)
		};
		
		
		
		// Each picture row spans the full width and one fifth of the grid height. With the example
		// display that is 1080×284 pixels.
		LinearLayout cardRow0=new LinearLayout(this);
		cardRow0.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams cardRow0Params=new LinearLayout.LayoutParams(
				width, height/5);
		cardRow0.setLayoutParams(cardRow0Params);		
		
		// first frame
		cardFrame0=new LinearLayout(this);
		// Each cell is a quarter of the width by a fifth of the grid height, 270×284 in the
		// example. The first cell of a row gets no margin.
		LinearLayout.LayoutParams cardFrame0Params=new LinearLayout.LayoutParams(
				width/4,height/5);		
		cardFrame0.setLayoutParams(cardFrame0Params);
		// The light gray frame color shows wherever the animal drawable does not cover the cell.
		cardFrame0.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage0=new ImageView(this);
		// FILL_PARENT stretches the image to the full cell, so the drawable is scaled to the
		// cell's size.
		LinearLayout.LayoutParams imageParams0=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage0.setLayoutParams(imageParams0);		
		// Position 0 of the shuffled order goes into the first cell, so this cell shows
		// mergedList.get(0).
		cardImage0.setBackgroundResource(cardImages[0]);		
		cardFrame0.addView(cardImage0);
		
				
		// second frame
		cardFrame1=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame1Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		// Cells after the first in a row get a one-pixel left margin, which leaves a thin gap
		// between neighbouring pictures.
		cardFrame1Params.setMargins(1, 0, 0, 0);
		
		cardFrame1.setLayoutParams(cardFrame1Params);
		cardFrame1.setBackgroundColor(getResources().getColor(R.color.light_gray));		
		cardImage1=new ImageView(this);
		LinearLayout.LayoutParams imageParam1=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage1.setLayoutParams(imageParam1);		
		// Each cell takes the cardImages entry matching its own suffix. Changing the index here
		// would break the match with the door listener for this position.
		cardImage1.setBackgroundResource(cardImages[1]);		
		cardFrame1.addView(cardImage1);		
		
		// third frame
		cardFrame2=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame2Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame2Params.setMargins(1, 0, 0, 0);		
		
		cardFrame2.setLayoutParams(cardFrame2Params);
		cardFrame2.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage2=new ImageView(this);
		LinearLayout.LayoutParams image2Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage2.setLayoutParams(image2Params);		
		cardImage2.setBackgroundResource(cardImages[2]);
		
		cardFrame2.addView(cardImage2);
		
		
		//fourth frame
		cardFrame3=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame3Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame3Params.setMargins(1, 0, 0, 0);		
		
		cardFrame3.setLayoutParams(cardFrame3Params);
		cardFrame3.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage3=new ImageView(this);
		LinearLayout.LayoutParams image3Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage3.setLayoutParams(image3Params);		
		cardImage3.setBackgroundResource(cardImages[3]);
		
		cardFrame3.addView(cardImage3);
		
		// Frames are added left to right in index order, which gives row 0 positions 0–3.
		cardRow0.addView(cardFrame0);		
		cardRow0.addView(cardFrame1);
		cardRow0.addView(cardFrame2);
		cardRow0.addView(cardFrame3);
		// Rows are appended top to bottom, so originalPanel ends up with positions 0–19 in reading
		// order.
		originalPanel.addView(cardRow0);
		
		
		
		LinearLayout cardRow1=new LinearLayout(this);
		cardRow1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams cardRow1Params=new LinearLayout.LayoutParams(
				width, height/5);
		// Every row after the first gets a one-pixel top margin, making the horizontal gap between
		// rows.
		cardRow1Params.setMargins(0, 1, 0, 0);		
		
		cardRow1.setLayoutParams(cardRow1Params);
		
		// first frame
		cardFrame4=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame4Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		
		cardFrame4.setLayoutParams(cardFrame4Params);
		cardFrame4.setBackgroundColor(getResources().getColor(R.color.light_gray));
		
		cardImage4=new ImageView(this);
		LinearLayout.LayoutParams imageParams4=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage4.setLayoutParams(imageParams4);
		
		
		// The second row starts at cardImages index 4, continuing reading order from the first
		// row.
		cardImage4.setBackgroundResource(cardImages[4]);
		
		cardFrame4.addView(cardImage4);
		
				
		// second frame
		cardFrame5=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame5Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame5Params.setMargins(1, 0, 0, 0);		
		
		cardFrame5.setLayoutParams(cardFrame5Params);
		cardFrame5.setBackgroundColor(getResources().getColor(R.color.light_gray));		
		cardImage5=new ImageView(this);
		LinearLayout.LayoutParams image5Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage5.setLayoutParams(image5Params);
		
		cardImage5.setBackgroundResource(cardImages[5]);
		cardFrame5.addView(cardImage5);		
		
		// third frame
		cardFrame6=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame6Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame6Params.setMargins(1, 0, 0, 0);		
		
		cardFrame6.setLayoutParams(cardFrame6Params);
		cardFrame6.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage6=new ImageView(this);
		LinearLayout.LayoutParams image6Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage6.setLayoutParams(image6Params);		
		
		cardImage6.setBackgroundResource(cardImages[6]);
		cardFrame6.addView(cardImage6);
		
		
		//fourth frame
		cardFrame7=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame7Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame7Params.setMargins(1, 0, 0, 0);
		
		cardFrame7.setLayoutParams(cardFrame7Params);
		cardFrame7.setBackgroundColor(getResources().getColor(R.color.light_gray));
		
		cardImage7=new ImageView(this);
		LinearLayout.LayoutParams image7Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage7.setLayoutParams(image7Params);
		
		cardImage7.setBackgroundResource(cardImages[7]);
		cardFrame7.addView(cardImage7);		
		
		cardRow1.addView(cardFrame4);
		cardRow1.addView(cardFrame5);
		cardRow1.addView(cardFrame6);
		cardRow1.addView(cardFrame7);
		// Row 1, holding positions 4–7, goes under row 0.
		originalPanel.addView(cardRow1);
		
		LinearLayout cardRow2=new LinearLayout(this);
		cardRow2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams cardRow2Params=new LinearLayout.LayoutParams(
				width, height/5);
		cardRow2Params.setMargins(0, 1, 0, 0);		
		cardRow2.setLayoutParams(cardRow2Params);
		
		// first frame
		cardFrame8=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame8Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		cardFrame8.setLayoutParams(cardFrame8Params);
		cardFrame8.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage8=new ImageView(this);
		LinearLayout.LayoutParams imageParam8=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage8.setLayoutParams(imageParam8);
		
		// The third row carries positions 8–11 of the shuffled list.
		cardImage8.setBackgroundResource(cardImages[8]);
		
		cardFrame8.addView(cardImage8);
		
				
		// second frame
		cardFrame9=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame9Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame9Params.setMargins(1, 0, 0, 0);		
		
		cardFrame9.setLayoutParams(cardFrame9Params);		
		cardFrame9.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage9=new ImageView(this);
		LinearLayout.LayoutParams image9Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage9.setLayoutParams(image9Params);
		
		cardImage9.setBackgroundResource(cardImages[9]);
		cardFrame9.addView(cardImage9);		
		
		// third frame
		cardFrame10=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame10Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame10Params.setMargins(1, 0, 0, 0);		
		
		cardFrame10.setLayoutParams(cardFrame10Params);
		cardFrame10.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage10=new ImageView(this);
		LinearLayout.LayoutParams image10Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage10.setLayoutParams(image10Params);
		
		cardImage10.setBackgroundResource(cardImages[10]);
		cardFrame10.addView(cardImage10);
		
		
		//fourth frame
		cardFrame11=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame11Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame11Params.setMargins(1, 0, 0, 0);		
		
		cardFrame11.setLayoutParams(cardFrame11Params);
		cardFrame11.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage11=new ImageView(this);
		LinearLayout.LayoutParams image11Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage11.setLayoutParams(image11Params);
		
		cardImage11.setBackgroundResource(cardImages[11]);
		cardFrame11.addView(cardImage11);
		
		cardRow2.addView(cardFrame8);		
		cardRow2.addView(cardFrame9);
		cardRow2.addView(cardFrame10);
		cardRow2.addView(cardFrame11);
		// Row 2, holding positions 8–11, is appended third.
		originalPanel.addView(cardRow2);
		
		LinearLayout cardRow3=new LinearLayout(this);
		cardRow3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams cardRow3Params=new LinearLayout.LayoutParams(
				width, height/5);
		
		cardRow3Params.setMargins(0,1 , 0, 0);		
		cardRow3.setLayoutParams(cardRow3Params);
		
		// first frame
		cardFrame12=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame12Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		cardFrame12.setLayoutParams(cardFrame12Params);
		cardFrame12.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage12=new ImageView(this);
		LinearLayout.LayoutParams image12Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage12.setLayoutParams(image12Params);
		
		// The fourth row carries positions 12–15.
		cardImage12.setBackgroundResource(cardImages[12]);
		
		cardFrame12.addView(cardImage12);
		
				
		// second frame
		cardFrame13=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame13Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame13Params.setMargins(1, 0, 0, 0);		
		
		cardFrame13.setLayoutParams(cardFrame13Params);
		cardFrame13.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage13=new ImageView(this);
		LinearLayout.LayoutParams image13Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage13.setLayoutParams(image13Params);
		cardImage13.setBackgroundResource(cardImages[13]);
		cardFrame13.addView(cardImage13);		
		
		// third frame
		cardFrame14=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame14Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame14Params.setMargins(1, 0, 0, 0);		
		
		cardFrame14.setLayoutParams(cardFrame14Params);
		cardFrame14.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage14=new ImageView(this);
		LinearLayout.LayoutParams image14Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage14.setLayoutParams(image14Params);
		
		cardImage14.setBackgroundResource(cardImages[14]);
		cardFrame14.addView(cardImage14);
		
		
		//fourth frame
		cardFrame15=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame15Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame15Params.setMargins(1, 0, 0, 0);		
		
		cardFrame15.setLayoutParams(cardFrame15Params);
		cardFrame15.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage15=new ImageView(this);
		LinearLayout.LayoutParams image15Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage15.setLayoutParams(image15Params);
		
		cardImage15.setBackgroundResource(cardImages[15]);
		cardFrame15.addView(cardImage15);
		
		cardRow3.addView(cardFrame12);		
		cardRow3.addView(cardFrame13);
		cardRow3.addView(cardFrame14);
		cardRow3.addView(cardFrame15);
		// Row 3, holding positions 12–15, is appended fourth.
		originalPanel.addView(cardRow3);
		
		LinearLayout cardRow4=new LinearLayout(this);
		cardRow0.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams cardRow4Params=new LinearLayout.LayoutParams(
				width, height/5);
		cardRow4Params.setMargins(0, 1, 0, 0);		
		cardRow4.setLayoutParams(cardRow4Params);
		
		// first frame
		cardFrame16=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame16Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		cardFrame16.setLayoutParams(cardFrame12Params);
		cardFrame16.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage16=new ImageView(this);
		LinearLayout.LayoutParams image16Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage16.setLayoutParams(image16Params);
		
		// The last row carries positions 16–19, the end of the twenty-entry list.
		cardImage16.setBackgroundResource(cardImages[16]);
		
		cardFrame16.addView(cardImage16);
		
				
		// second frame
		cardFrame17=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame17Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame17Params.setMargins(1, 0, 0, 0);		
		
		cardFrame17.setLayoutParams(cardFrame17Params);
		cardFrame17.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage17=new ImageView(this);
		LinearLayout.LayoutParams image17Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage17.setLayoutParams(image17Params);
		
		cardImage17.setBackgroundResource(cardImages[17]);
		cardFrame17.addView(cardImage17);		
		
		// third frame
		cardFrame18=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame18Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame18Params.setMargins(1, 0, 0, 0);		
		
		cardFrame18.setLayoutParams(cardFrame18Params);
		cardFrame18.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage18=new ImageView(this);
		LinearLayout.LayoutParams image18Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		cardImage18.setLayoutParams(image18Params);
		
		cardImage18.setBackgroundResource(cardImages[18]);
		cardFrame18.addView(cardImage18);
		
		
		//fourth frame
		cardFrame19=new LinearLayout(this);
		LinearLayout.LayoutParams cardFrame19Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		cardFrame19Params.setMargins(1, 0, 0, 0);		
		
		cardFrame19.setLayoutParams(cardFrame19Params);
		cardFrame19.setBackgroundColor(getResources().getColor(R.color.light_gray));
		cardImage19=new ImageView(this);
		LinearLayout.LayoutParams image19Params=new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		cardImage19.setLayoutParams(image19Params);
		
		cardImage19.setBackgroundResource(cardImages[19]);
		cardFrame19.addView(cardImage19);
		
		cardRow4.addView(cardFrame16);		
		cardRow4.addView(cardFrame17);
		cardRow4.addView(cardFrame18);
		cardRow4.addView(cardFrame19);
		// The fifth and last picture row completes the twenty cells in originalPanel.
		originalPanel.addView(cardRow4);
		
		
		
		// The door grid repeats the picture grid's sizes and margins, so each door matches its
		// card cell in size and place within its own panel.
		doorRow0=new LinearLayout(this);
		doorRow0.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams doorRow0Params=new LinearLayout.LayoutParams(
				width, height/5);
		doorRow0.setLayoutParams(doorRow0Params);		
		
		// slot 1
		doorButton0=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton0Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		doorButton0.setLayoutParams(doorButton0Params);
		// Every door starts with the same door drawable, so the board shows no animal until a
		// listener changes what is visible.
		doorButton0.setBackgroundResource(R.drawable.door);	
		// Listener class names count from 1 while view fields count from 0, so Door1 belongs to
		// doorButton0 and grid position 0. Each listener gets this activity, for access to its
		// fields, and the shared shuffled list.
		doorButton0.setOnClickListener(new MainActivity2Door1ClickListener(this, mergedList));
		
				
		// slot 2
		doorButton1=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton1Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton1Params.setMargins(1, 0, 0, 0);
		doorButton1.setLayoutParams(doorButton1Params);
		doorButton1.setBackgroundResource(R.drawable.door);
		// Door2 belongs to doorButton1, position 1. The pattern of class number equals field index
		// plus one holds for all twenty doors.
		doorButton1.setOnClickListener(new MainActivity2Door2ClickListener(this, mergedList));
		
		
		// slot 3
		doorButton2=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton2Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton2Params.setMargins(1, 0, 0, 0);	
		
		doorButton2.setLayoutParams(doorButton2Params);
		doorButton2.setBackgroundResource(R.drawable.door);	
		doorButton2.setOnClickListener(new MainActivity2Door3ClickListener(this, mergedList));
		
		
		
		//slot 4
		doorButton3=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton3Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton3Params.setMargins(1, 0, 0, 0);		
		
		doorButton3.setLayoutParams(doorButton3Params);
		doorButton3.setBackgroundResource(R.drawable.door);
		// The last door of row 0 is position 3, handled by Door4.
		doorButton3.setOnClickListener(new MainActivity2Door4ClickListener(this, mergedList));
		
		doorRow0.addView(doorButton0);
		doorRow0.addView(doorButton1);
		doorRow0.addView(doorButton2);
		doorRow0.addView(doorButton3);
		// Row 0 of doors, positions 0–3, is added first to panel.
		panel.addView(doorRow0);
		
		
		
		
		
		doorRow1=new LinearLayout(this);
		doorRow1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams doorRow1Params=new LinearLayout.LayoutParams(
				width, height/5);
		doorRow1Params.setMargins(0, 1, 0, 0);		
		
		doorRow1.setLayoutParams(doorRow1Params);
		
		// slot 1
		doorButton4=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton4Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		doorButton4.setLayoutParams(doorButton4Params);
				
		
		doorButton4.setBackgroundResource(R.drawable.door);		
		
		// doorButton4 begins door row 1 and is handled by Door5, matching cardFrame4.
		doorButton4.setOnClickListener(new MainActivity2Door5ClickListener(this, mergedList));
		
		// slot 2
		doorButton5=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton5Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton5Params.setMargins(1, 0, 0, 0);		
		
		doorButton5.setLayoutParams(doorButton5Params);
		doorButton5.setBackgroundResource(R.drawable.door);
		
		
		doorButton5.setOnClickListener(new MainActivity2Door6ClickListener(this, mergedList));
		
		// slot 3
		doorButton6=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton6Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton6Params.setMargins(1, 0, 0, 0);		
		
		doorButton6.setLayoutParams(doorButton6Params);
		doorButton6.setBackgroundResource(R.drawable.door);		
		doorButton6.setOnClickListener(new MainActivity2Door7ClickListener(this, mergedList));
		
		
		//slot 4
		doorButton7=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton7Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton7Params.setMargins(1, 0, 0, 0);	
		
		doorButton7.setLayoutParams(doorButton7Params);
		doorButton7.setBackgroundResource(R.drawable.door);		
		doorButton7.setOnClickListener(new MainActivity2Door8ClickListener(this, mergedList));
		
		doorRow1.addView(doorButton4);
		doorRow1.addView(doorButton5);
		doorRow1.addView(doorButton6);
		doorRow1.addView(doorButton7);
		// Door row 1, positions 4–7, is appended second.
		panel.addView(doorRow1);
		
		
		
		
		
		doorRow2=new LinearLayout(this);
		doorRow2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams doorRow2Params=new LinearLayout.LayoutParams(
				width, height/5);
		doorRow2Params.setMargins(0, 1, 0, 0);		
		
		doorRow2.setLayoutParams(doorRow2Params);
		
		// slot 1
		doorButton8=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton8Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		doorButton8.setLayoutParams(doorButton8Params);
		doorButton8.setBackgroundResource(R.drawable.door);		
		// doorButton8 begins door row 2 and is handled by Door9, matching cardFrame8.
		doorButton8.setOnClickListener(new MainActivity2Door9ClickListener(this, mergedList));
		
		// slot 2
		doorButton9=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton9Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton9Params.setMargins(1, 0, 0, 0);		
		
		doorButton9.setLayoutParams(doorButton9Params);
		doorButton9.setBackgroundResource(R.drawable.door);
		doorButton9.setOnClickListener(new MainActivity2Door10ClickListener(this, mergedList));
		
		
		// slot 3
		doorButton10=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton10Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton10Params.setMargins(1, 0, 0, 0);
		doorButton10.setLayoutParams(doorButton10Params);
		doorButton10.setBackgroundResource(R.drawable.door);
		
		
		doorButton10.setOnClickListener(new MainActivity2Door11ClickListener(this, mergedList));
		
		// slot 4
		doorButton11=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton11Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton11Params.setMargins(1, 0, 0, 0);
		
		doorButton11.setLayoutParams(doorButton11Params);
		doorButton11.setBackgroundResource(R.drawable.door);
		
		doorButton11.setOnClickListener(new MainActivity2Door12ClickListener(this, mergedList));
		
		doorRow2.addView(doorButton8);
		doorRow2.addView(doorButton9);
		doorRow2.addView(doorButton10);
		doorRow2.addView(doorButton11);
		// Door row 2, positions 8–11, is appended third.
		panel.addView(doorRow2);
		
		
		doorRow3=new LinearLayout(this);
		doorRow3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams doorRow3Params=new LinearLayout.LayoutParams(
				width, height/5);
		doorRow3Params.setMargins(0, 1, 0, 0);		
		
		doorRow3.setLayoutParams(doorRow3Params);
		
		// slot 1
		doorButton12=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton12Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		doorButton12.setLayoutParams(doorButton12Params);
		doorButton12.setBackgroundResource(R.drawable.door);		
		// doorButton12 begins door row 3 and is handled by Door13, matching cardFrame12.
		doorButton12.setOnClickListener(new MainActivity2Door13ClickListener(this, mergedList));
		
		// slot 2
		doorButton13=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton13Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton13Params.setMargins(1, 0, 0, 0);		
		
		doorButton13.setLayoutParams(doorButton13Params);
		doorButton13.setBackgroundResource(R.drawable.door);
		
		doorButton13.setOnClickListener(new MainActivity2Door14ClickListener(this, mergedList));
		// slot 3
		doorButton14=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton14Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton14Params.setMargins(1, 0, 0, 0);
		doorButton14.setLayoutParams(doorButton14Params);
		doorButton14.setBackgroundResource(R.drawable.door);
		
		doorButton14.setOnClickListener(new MainActivity2Door15ClickListener(this, mergedList));
		
		// slot 4
		doorButton15=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton15Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton15Params.setMargins(1, 0, 0, 0);
		
		doorButton15.setLayoutParams(doorButton15Params);
		doorButton15.setBackgroundResource(R.drawable.door);
		
		doorButton15.setOnClickListener(new MainActivity2Door16ClickListener(this, mergedList));
		
		doorRow3.addView(doorButton12);
		doorRow3.addView(doorButton13);
		doorRow3.addView(doorButton14);
		doorRow3.addView(doorButton15);
		// Door row 3, positions 12–15, is appended fourth.
		panel.addView(doorRow3);
		
		
		
		
		
		
		doorRow4=new LinearLayout(this);
		doorRow4.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams doorRow4Params=new LinearLayout.LayoutParams(
				width, height/5);
		doorRow4Params.setMargins(0, 1, 0, 0);		
		
		doorRow4.setLayoutParams(doorRow4Params);
		
		// slot 1
		doorButton16=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton16Params=new LinearLayout.LayoutParams(
				width/4,height/5);
		doorButton16.setLayoutParams(doorButton16Params);
		doorButton16.setBackgroundResource(R.drawable.door);		
		// doorButton16 begins the last door row and is handled by Door17, matching cardFrame16.
		doorButton16.setOnClickListener(new MainActivity2Door17ClickListener(this, mergedList));
		
		// slot 2
		doorButton17=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton17Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton17Params.setMargins(1, 0, 0, 0);		
		
		doorButton17.setLayoutParams(doorButton17Params);
		doorButton17.setBackgroundResource(R.drawable.door);		
		doorButton17.setOnClickListener(new MainActivity2Door18ClickListener(this, mergedList));
		
		// slot 3
		doorButton18=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton18Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton18Params.setMargins(1, 0, 0, 0);
		doorButton18.setLayoutParams(doorButton18Params);
		doorButton18.setBackgroundResource(R.drawable.door);
		
		doorButton18.setOnClickListener(new MainActivity2Door19ClickListener(this, mergedList));
		
		// slot 4
		doorButton19=new LinearLayout(this);
		LinearLayout.LayoutParams doorButton19Params=new LinearLayout.LayoutParams(
				width/4, height/5);
		doorButton19Params.setMargins(1, 0, 0, 0);
		
		doorButton19.setLayoutParams(doorButton19Params);
		doorButton19.setBackgroundResource(R.drawable.door);
		
		// doorButton19 is the final position, 19, handled by Door20.
		doorButton19.setOnClickListener(new MainActivity2Door20ClickListener(this, mergedList));
		
		doorRow4.addView(doorButton16);
		doorRow4.addView(doorButton17);
		doorRow4.addView(doorButton18);
		doorRow4.addView(doorButton19);
		// Adding the fifth door row completes the twenty clickable slots. Together with the
		// picture grid, each of the twenty positions now has a door, a card and a list entry.
		panel.addView(doorRow4);

	}
	
	

	/**
	 * Adds nothing beyond the base behavior. The timer is posted only in onCreate, so returning to
	 * this activity does not post another tick.
	 */
	@Override
	protected void onResume() 
	{	
		super.onResume();	
	}
	
	
}
