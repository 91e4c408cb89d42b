/*
 * Runs one timed round of tapping 25 shuffled numbers in ascending order. onCreate shuffles 1 to
 * 25, starts a clock whose runnable reposts itself on the handler, and builds a square 5 by 5 grid
 * of tiles in code. Each tile TextView gets its own listener object. Tile listeners such as
 * NumberTapListener2 read and write this activity's package-private fields directly (nextNumber,
 * tickTime, totalTime, handler, timerRunnable and the text views), so those fields are the shared
 * game state. A listener ends the round when nextNumber reaches 26 by removing the runnable and
 * finishing the activity, and onDestroy removes it on any other exit.
 */
package com.daltevo.touchnumbers;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TouchNumbersActivity extends Activity
{
	
	/**
	 * Shows the number to tap next. Listeners overwrite it with the new value after each correct
	 * tap and with "Finished" at the end.
	 */
	TextView shownNumberView;
	/**
	 * Container from the layout that receives the five row layouts, appended top row first.
	 */
	LinearLayout panel;
	/**
	 * recordView receives the final total in milliseconds. timerView is rewritten by timerRunnable
	 * on every pass.
	 */
	TextView recordView, timerView;
	/**
	 * Display size in pixels, read in onCreate. Only screenWidth sizes the grid, so every tile and
	 * row height derives from the width.
	 */
	int screenWidth, screenHeight;
	/**
	 * Clickable area from the layout whose clicks go to a ToStartListener built with this
	 * activity.
	 */
	RelativeLayout layout;
	/**
	 * The numbers 1 to 25. Arrays.asList in onCreate wraps this array without copying, so the
	 * shuffle reorders the array itself too.
	 */
	Integer[] numbers = new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
	        23, 24, 25 };
	/**
	 * Starts at 1 and rises by one per correct tap, so 26 means all 25 tiles are cleared.
	 */
	int nextNumber = 1;
	/**
	 * Uptime in milliseconds at which the round started, set in onCreate just before the clock is
	 * first posted.
	 */
	long startTime = 0L;
	/**
	 * Created without arguments while the activity is constructed, so it posts to that thread's
	 * looper, the main thread, where the runnable may touch views.
	 */
	Handler handler = new Handler();
	/**
	 * tickTime is the latest elapsed value written by timerRunnable, and totalTime is raised by it
	 * when the round ends.
	 */
	long tickTime = 0L, totalTime = 0L, lastTime = 0L;
	
	/**
	 * Clock tick that measures time since startTime and shows it as minutes:seconds:hundredths.
	 */
	Runnable timerRunnable = new Runnable() {
		
		@Override
		public void run() {
			// SystemClock.uptimeMillis stops during deep sleep, so time the device spends asleep
			// is not counted.
			long spentTime = SystemClock.uptimeMillis() - startTime;
			// Kept so the finishing listener can use it. The recorded time is therefore the one
			// from the latest tick, not from the instant of the last tap.
			tickTime = spentTime;
			// Example: spentTime 83450 gives seconds 83, then minutes 1 and seconds 23 after the
			// modulo, and hundredths 450 / 10 = 45, shown as 1:23:45.
			long seconds = (spentTime)/1000;
			long minutes = seconds / 60;
			seconds = seconds % 60;
			long hundredths = (spentTime%1000)/10;
			// Parts are not zero-padded, so 65020 ms shows as 1:5:2.
			timerView.setText(minutes + ":" + seconds + ":" + hundredths);
			
			// A zero delay queues the runnable again at once, so it runs on every pass of the main
			// looper until removeCallbacks cancels it.
			handler.postDelayed(this, 0L);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to precede setContentView, which the framework enforces by
		// throwing.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before the findViewById calls below, since they search this content.
		setContentView(R.layout.activity_main);
		// set numbers randomly
		List<Integer> list = Arrays.asList(numbers);
		// Prints the order before and after the shuffle to standard output.
		System.out.println(list);
		Collections.shuffle(list);
		System.out.println(list);
		// get the screen height and width in pixel
		DisplayMetrics displaymetrics = new DisplayMetrics();
		// Fills displaymetrics with the default display's size in pixels.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;
		// Timing starts here, so building the grid below counts toward the total.
		startTime = SystemClock.uptimeMillis();
		// Posting only queues the runnable. It first runs after onCreate returns, by which time
		// timerView below has been assigned.
		handler.postDelayed(timerRunnable, 0);
		shownNumberView = (TextView) findViewById(R.id.shwnum);
		// Shows 1 at start because nextNumber begins at 1.
		shownNumberView.setText(""+nextNumber);
		timerView = (TextView) findViewById(R.id.chronometer1);
		timerView.setTextColor(Color.BLACK);
		// total time will be placed at this text view
		recordView = (TextView) findViewById(R.id.Record);

		panel = (LinearLayout) findViewById(R.id.pannel);
		layout = (RelativeLayout) findViewById(R.id.newgame);
		layout.setOnClickListener(new ToStartListener(this));

		// 1st row
		LinearLayout newLayout = new LinearLayout(this);
		newLayout.setOrientation(LinearLayout.HORIZONTAL);
		// Each row is a horizontal LinearLayout as wide as the screen and one tile tall. With
		// screenWidth 720, rows are 720 by 144 pixels.
		LinearLayout.LayoutParams ll1 = new LinearLayout.LayoutParams(
		        screenWidth, (screenWidth / 5));
		newLayout.setLayoutParams(ll1);
		// The row's blue fills its width, so it shows through the 1-pixel gaps left by the cells'
		// left margins.
		newLayout.setBackgroundColor(getResources().getColor(R.color.blue));

		// 1
		LinearLayout ll2 = new LinearLayout(this);
		// Cells are screenWidth / 5 square, and integer division drops the remainder, e.g. 1082 /
		// 5 = 216. The first cell of a row has no margin.
		ll2.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 5,
		        screenWidth / 5));
		ll2.setBackgroundResource(R.drawable.no_bg);
		final TextView tv1 = new TextView(this);
		// The TextView fills its cell, so the whole cell is the tap target and gravity centres the
		// label.
		tv1.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv1.setGravity(Gravity.CENTER);
		tv1.setTextSize(22);
		// Tile 1 shows the first shuffled value.
		tv1.setText(""+list.get(0));
		tv1.setTextColor(Color.BLACK);
		ll2.addView(tv1);
		// The listener keeps this activity and this TextView. Its onClick reads the number from
		// the stored view rather than the clicked View argument, so both must be the same tile.
		tv1.setOnClickListener(new NumberTapListener1(
		        this, tv1));
		// 2
		LinearLayout ll3 = new LinearLayout(this);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
		        (screenWidth / 5), (screenWidth / 5));
		// Cells 2 to 5 of every row get a 1-pixel left margin, separating them from their left
		// neighbour.
		ll.setMargins(1, 0, 0, 0);

		ll3.setLayoutParams(ll);
		ll3.setBackgroundResource(R.drawable.no_bg);
		final TextView tv2 = new TextView(this);
		tv2.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv2.setGravity(Gravity.CENTER);
		tv2.setTextSize(22);
		tv2.setText(""+list.get(1));
		tv2.setTextColor(Color.BLACK);
		ll3.addView(tv2);
		// Every tile gets its own listener class instance, constructed with the same two
		// arguments.
		tv2.setOnClickListener(new NumberTapListener2(
		        this, tv2));
		// 3
		LinearLayout ll4 = new LinearLayout(this);
		LinearLayout.LayoutParams llw = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		llw.setMargins(1, 0, 0, 0);
		ll4.setLayoutParams(llw);
		ll4.setBackgroundResource(R.drawable.no_bg);
		final TextView tv3 = new TextView(this);
		tv3.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv3.setGravity(Gravity.CENTER);
		tv3.setTextSize(22);
		tv3.setText(""+list.get(2));
		tv3.setTextColor(Color.BLACK);
		ll4.addView(tv3);
		tv3.setOnClickListener(new NumberTapListener3(this, tv3));

		// 4
		LinearLayout ll5 = new LinearLayout(this);
		LinearLayout.LayoutParams lx = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lx.setMargins(1, 0, 0, 0);
		ll5.setLayoutParams(lx);
		ll5.setBackgroundResource(R.drawable.no_bg);
		final TextView tv4 = new TextView(this);
		tv4.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv4.setGravity(Gravity.CENTER);
		tv4.setTextSize(22);
		tv4.setText(""+list.get(3));
		tv4.setTextColor(Color.BLACK);
		ll5.addView(tv4);
		tv4.setOnClickListener(new NumberTapListener4(this, tv4));

		LinearLayout ll6 = new LinearLayout(this);
		LinearLayout.LayoutParams lz = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lz.setMargins(1, 0, 0, 0);
		ll6.setLayoutParams(lz);
		ll6.setBackgroundResource(R.drawable.no_bg);
		final TextView tv5 = new TextView(this);
		tv5.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv5.setGravity(Gravity.CENTER);
		tv5.setTextSize(22);
		tv5.setText(""+list.get(4));
		tv5.setTextColor(Color.BLACK);
		ll6.addView(tv5);
		tv5.setOnClickListener(new NumberTapListener5(this, tv5));

		// Cells are added left to right in creation order, so row 1 shows list.get(0) through
		// list.get(4).
		newLayout.addView(ll2);
		newLayout.addView(ll3);
		newLayout.addView(ll4);
		newLayout.addView(ll5);
		newLayout.addView(ll6);
		// Rows are appended to panel in order, one per five list entries.
		panel.addView(newLayout);

		// 2nd row
		LinearLayout newLayout2 = new LinearLayout(this);
		newLayout2.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams ll7 = new LinearLayout.LayoutParams(
		        screenWidth, (screenWidth / 5));
		// Rows 2 to 5 carry a 1-pixel top margin that separates them from the row above, while row
		// 1 has none.
		ll7.setMargins(0, 1, 0, 0);
		newLayout2.setLayoutParams(ll7);
		newLayout2.setBackgroundColor(getResources().getColor(R.color.blue));

		// 6
		LinearLayout ll8 = new LinearLayout(this);
		ll8.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 5,
		        screenWidth / 5));
		ll8.setBackgroundResource(R.drawable.no_bg);
		final TextView tv6 = new TextView(this);
		tv6.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv6.setGravity(Gravity.CENTER);
		tv6.setTextSize(22);
		// Row 2 continues the list at index 5.
		tv6.setText(""+list.get(5));
		tv6.setTextColor(Color.BLACK);
		ll8.addView(tv6);
		tv6.setOnClickListener(new NumberTapListener6(this, tv6));
		// 7
		LinearLayout ll9 = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lp.setMargins(1, 0, 0, 0);
		ll9.setLayoutParams(lp);
		ll9.setBackgroundResource(R.drawable.no_bg);
		final TextView tv7 = new TextView(this);
		tv7.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv7.setGravity(Gravity.CENTER);
		tv7.setTextSize(22);
		tv7.setText(""+list.get(6));
		tv7.setTextColor(Color.BLACK);
		ll9.addView(tv7);
		tv7.setOnClickListener(new NumberTapListener7(
		        this, tv7));
		// 8

		LinearLayout ll10 = new LinearLayout(this);
		LinearLayout.LayoutParams l5 = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		l5.setMargins(1, 0, 0, 0);
		ll10.setLayoutParams(l5);
		ll10.setBackgroundResource(R.drawable.no_bg);
		final TextView tv8 = new TextView(this);
		tv8.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv8.setGravity(Gravity.CENTER);
		tv8.setTextSize(22);
		tv8.setText(""+list.get(7));
		tv8.setTextColor(Color.BLACK);
		ll10.addView(tv8);
		tv8.setOnClickListener(new NumberTapListener8(this, tv8));
		LinearLayout ll11 = new LinearLayout(this);
		LinearLayout.LayoutParams ly = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		ly.setMargins(1, 0, 0, 0);
		ll11.setLayoutParams(ly);
		ll11.setBackgroundResource(R.drawable.no_bg);
		final TextView tv9 = new TextView(this);
		tv9.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv9.setGravity(Gravity.CENTER);
		tv9.setTextSize(22);
		tv9.setText(""+list.get(8));
		tv9.setTextColor(Color.BLACK);
		ll11.addView(tv9);
		tv9.setOnClickListener(new NumberTapListener9(this, tv9));
		LinearLayout ll12 = new LinearLayout(this);
		LinearLayout.LayoutParams lv = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lv.setMargins(1, 0, 0, 0);
		ll12.setLayoutParams(lv);
		ll12.setBackgroundResource(R.drawable.no_bg);
		final TextView tv10 = new TextView(this);
		tv10.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv10.setGravity(Gravity.CENTER);
		tv10.setTextSize(22);
		tv10.setText(""+list.get(9));
		tv10.setTextColor(Color.BLACK);
		ll12.addView(tv10);
		tv10.setOnClickListener(new NumberTapListener10(this, tv10));

		// Row 2 holds list.get(5) through list.get(9), left to right.
		newLayout2.addView(ll8);
		newLayout2.addView(ll9);
		newLayout2.addView(ll10);
		newLayout2.addView(ll11);
		newLayout2.addView(ll12);
		panel.addView(newLayout2);

		// 3rd row
		LinearLayout newLayout3 = new LinearLayout(this);
		newLayout3.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams lw = new LinearLayout.LayoutParams(
		        screenWidth, (screenWidth / 5));
		lw.setMargins(0, 1, 0, 0);
		newLayout3.setLayoutParams(lw);
		newLayout3.setBackgroundColor(getResources().getColor(R.color.blue));

		// 11
		LinearLayout ll14 = new LinearLayout(this);
		ll14.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 5,
		        screenWidth / 5));
		ll14.setBackgroundResource(R.drawable.no_bg);
		final TextView tv11 = new TextView(this);
		tv11.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv11.setGravity(Gravity.CENTER);
		tv11.setTextSize(22);
		// Row 3 starts at index 10.
		tv11.setText(""+list.get(10));
		tv11.setTextColor(Color.BLACK);
		ll14.addView(tv11);
		tv11.setOnClickListener(new NumberTapListener11(this, tv11));
		// 12
		LinearLayout ll15 = new LinearLayout(this);
		LinearLayout.LayoutParams lt = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lt.setMargins(1, 0, 0, 0);
		ll15.setLayoutParams(lt);
		ll15.setBackgroundResource(R.drawable.no_bg);
		final TextView tv12 = new TextView(this);
		tv12.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv12.setGravity(Gravity.CENTER);
		tv12.setTextSize(22);
		tv12.setText(""+list.get(11));
		tv12.setTextColor(Color.BLACK);
		ll15.addView(tv12);
		tv12.setOnClickListener(new NumberTapListener12(this, tv12));

		LinearLayout ll16 = new LinearLayout(this);
		LinearLayout.LayoutParams lm = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lm.setMargins(1, 0, 0, 0);
		ll16.setLayoutParams(lm);
		ll16.setBackgroundResource(R.drawable.no_bg);
		final TextView tv13 = new TextView(this);
		tv13.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv13.setGravity(Gravity.CENTER);
		tv13.setTextSize(22);
		tv13.setText(""+list.get(12));
		tv13.setTextColor(Color.BLACK);
		ll16.addView(tv13);
		tv13.setOnClickListener(new NumberTapListener13(this, tv13));

		LinearLayout ll17 = new LinearLayout(this);
		LinearLayout.LayoutParams ln = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		ln.setMargins(1, 0, 0, 0);
		ll17.setLayoutParams(ln);
		ll17.setBackgroundResource(R.drawable.no_bg);
		final TextView tv14 = new TextView(this);
		tv14.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv14.setGravity(Gravity.CENTER);
		tv14.setTextSize(22);
		tv14.setText(""+list.get(13));
		tv14.setTextColor(Color.BLACK);
		ll17.addView(tv14);
		tv14.setOnClickListener(new NumberTapListener14(this, tv14));

		LinearLayout ll18 = new LinearLayout(this);
		LinearLayout.LayoutParams lb = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lb.setMargins(1, 0, 0, 0);
		ll18.setLayoutParams(lb);
		ll18.setBackgroundResource(R.drawable.no_bg);
		final TextView tv15 = new TextView(this);
		tv15.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv15.setGravity(Gravity.CENTER);
		tv15.setTextSize(22);
		tv15.setText(""+list.get(14));
		tv15.setTextColor(Color.BLACK);
		ll18.addView(tv15);
		tv15.setOnClickListener(new NumberTapListener15(this, tv15));

		// Row 3 holds indices 10 to 14.
		newLayout3.addView(ll14);
		newLayout3.addView(ll15);
		newLayout3.addView(ll16);
		newLayout3.addView(ll17);
		newLayout3.addView(ll18);
		panel.addView(newLayout3);

		// 4th row
		LinearLayout newLayout4 = new LinearLayout(this);
		newLayout4.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams lx1 = new LinearLayout.LayoutParams(
		        screenWidth, (screenWidth / 5));
		lx1.setMargins(0, 1, 0, 0);
		newLayout4.setLayoutParams(lx1);
		newLayout4.setBackgroundColor(getResources().getColor(R.color.blue));

		// 16
		LinearLayout ll20 = new LinearLayout(this);
		ll20.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 5,
		        screenWidth / 5));
		ll20.setBackgroundResource(R.drawable.no_bg);
		final TextView tv16 = new TextView(this);
		tv16.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv16.setGravity(Gravity.CENTER);
		tv16.setTextSize(22);
		// Row 4 starts at index 15.
		tv16.setText(""+list.get(15));
		tv16.setTextColor(Color.BLACK);
		ll20.addView(tv16);
		tv16.setOnClickListener(new NumberTapListener16(this, tv16));
		// 17
		LinearLayout ll21 = new LinearLayout(this);
		LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		l1.setMargins(1, 0, 0, 0);
		ll21.setLayoutParams(l1);
		ll21.setBackgroundResource(R.drawable.no_bg);
		final TextView tv17 = new TextView(this);
		tv17.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv17.setGravity(Gravity.CENTER);
		tv17.setTextSize(22);
		tv17.setText(""+list.get(16));
		tv17.setTextColor(Color.BLACK);
		ll21.addView(tv17);
		tv17.setOnClickListener(new NumberTapListener17(this, tv17));

		LinearLayout ll22 = new LinearLayout(this);
		LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		l2.setMargins(1, 0, 0, 0);
		ll22.setLayoutParams(l2);
		ll22.setBackgroundResource(R.drawable.no_bg);
		final TextView tv18 = new TextView(this);
		tv18.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv18.setGravity(Gravity.CENTER);
		tv18.setTextSize(22);
		tv18.setText(""+list.get(17));
		tv18.setTextColor(Color.BLACK);
		ll22.addView(tv18);
		tv18.setOnClickListener(new NumberTapListener18(this, tv18));

		LinearLayout ll23 = new LinearLayout(this);
		LinearLayout.LayoutParams l3 = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		l3.setMargins(1, 0, 0, 0);
		ll23.setLayoutParams(l3);
		ll23.setBackgroundResource(R.drawable.no_bg);
		final TextView tv19 = new TextView(this);
		tv19.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv19.setGravity(Gravity.CENTER);
		tv19.setTextSize(22);
		tv19.setText(""+list.get(18));
		tv19.setTextColor(Color.BLACK);
		ll23.addView(tv19);
		tv19.setOnClickListener(new NumberTapListener19(this, tv19));

		LinearLayout ll24 = new LinearLayout(this);
		LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		l4.setMargins(1, 0, 0, 0);
		ll24.setLayoutParams(l4);
		ll24.setBackgroundResource(R.drawable.no_bg);
		final TextView tv20 = new TextView(this);
		tv20.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv20.setGravity(Gravity.CENTER);
		tv20.setTextSize(22);
		tv20.setText(""+list.get(19));
		tv20.setTextColor(Color.BLACK);
		ll24.addView(tv20);
		tv20.setOnClickListener(new NumberTapListener20(this, tv20));

		// Row 4 holds indices 15 to 19.
		newLayout4.addView(ll20);
		newLayout4.addView(ll21);
		newLayout4.addView(ll22);
		newLayout4.addView(ll23);
		newLayout4.addView(ll24);

		panel.addView(newLayout4);

		// 5th row
		LinearLayout newLayout5 = new LinearLayout(this);
		newLayout5.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams lx2 = new LinearLayout.LayoutParams(
		        screenWidth, (screenWidth / 5));
		lx2.setMargins(0, 1, 0, 0);
		newLayout5.setLayoutParams(lx2);
		newLayout5.setBackgroundColor(getResources().getColor(R.color.blue));

		// 21
		LinearLayout ll26 = new LinearLayout(this);
		ll26.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 5,
		        screenWidth / 5));
		ll26.setBackgroundResource(R.drawable.no_bg);
		final TextView tv21 = new TextView(this);
		tv21.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv21.setGravity(Gravity.CENTER);
		tv21.setTextSize(22);
		// Row 5 starts at index 20, and its last tile takes index 24, the final list element.
		tv21.setText(""+list.get(20));
		tv21.setTextColor(Color.BLACK);
		ll26.addView(tv21);
		tv21.setOnClickListener(new NumberTapListener21(this, tv21));
		// 22
		LinearLayout ll27 = new LinearLayout(this);
		LinearLayout.LayoutParams lr = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lr.setMargins(1, 0, 0, 0);
		ll27.setLayoutParams(lr);
		ll27.setBackgroundResource(R.drawable.no_bg);
		final TextView tv22 = new TextView(this);
		tv22.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv22.setGravity(Gravity.CENTER);
		tv22.setTextSize(22);
		tv22.setText(""+list.get(21));
		tv22.setTextColor(Color.BLACK);
		ll27.addView(tv22);
		tv22.setOnClickListener(new NumberTapListener22(
		        this, tv22));
		// 23
		LinearLayout ll28 = new LinearLayout(this);
		LinearLayout.LayoutParams ls = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		ls.setMargins(1, 0, 0, 0);
		ll28.setLayoutParams(ls);
		ll28.setBackgroundResource(R.drawable.no_bg);
		final TextView tv23 = new TextView(this);
		tv23.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv23.setGravity(Gravity.CENTER);
		tv23.setTextSize(22);
		tv23.setText(""+list.get(22));
		tv23.setTextColor(Color.BLACK);
		ll28.addView(tv23);
		tv23.setOnClickListener(new NumberTapListener23(
		        this, tv23));

		LinearLayout ll29 = new LinearLayout(this);
		LinearLayout.LayoutParams lt2 = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lt2.setMargins(1, 0, 0, 0);
		ll29.setLayoutParams(lt2);
		ll29.setBackgroundResource(R.drawable.no_bg);
		final TextView tv24 = new TextView(this);
		tv24.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv24.setGravity(Gravity.CENTER);
		tv24.setTextSize(22);
		tv24.setText(""+list.get(23));
		tv24.setTextColor(Color.BLACK);
		ll29.addView(tv24);
		tv24.setOnClickListener(new NumberTapListener24(
		        this, tv24));

		LinearLayout ll30 = new LinearLayout(this);
		LinearLayout.LayoutParams lr2 = new LinearLayout.LayoutParams(
		        screenWidth / 5, screenWidth / 5);
		lr2.setMargins(1, 0, 0, 0);
		ll30.setLayoutParams(lr2);
		ll30.setBackgroundResource(R.drawable.no_bg);
		final TextView tv25 = new TextView(this);
		tv25.setLayoutParams(new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT));
		tv25.setGravity(Gravity.CENTER);
		tv25.setTextSize(22);
		tv25.setText(""+list.get(24));
		tv25.setTextColor(Color.BLACK);
		ll30.addView(tv25);
		// tv25 is the last of the 25 tiles, each bound to its own listener.
		tv25.setOnClickListener(new NumberTapListener25(
		        this, tv25));

		newLayout5.addView(ll26);
		newLayout5.addView(ll27);
		newLayout5.addView(ll28);
		newLayout5.addView(ll29);
		newLayout5.addView(ll30);

		// Once this row is added, panel holds five rows of five tiles, and nothing later in
		// onCreate changes the board.
		panel.addView(newLayout5);
	}

	/**
	 * A board left before its last tile still has the clock queued, so it is removed here.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Removing a runnable that a finishing listener already removed has no effect.
		handler.removeCallbacks(timerRunnable);
	}
}
