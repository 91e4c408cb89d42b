/*
 * Builds one level of an animal memory game. It loads score, level and countdown length from the
 * KIDSGAME preferences, picks six random animal drawables, and deals each one twice into a
 * shuffled list of twelve cards. That list drives two four-by-three grids: originalPanel shows the
 * animal images, and panel holds door tiles whose click listeners are each given this activity and
 * the same list. A Handler posts the countdown runnable one second after setup, and onBackPressed
 * cancels it before opening the start screen. The package-private card flags, counters and
 * last-pick fields can be reached by any class handed this activity.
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

public class MainActivity1 extends Activity {

    /**
     * Door tiles in reading order: R is the row, 1 to 4, and C the column, 1 to 3; each one's
     * click listener is created in onCreate.
     */
    LinearLayout doorR1C1, doorR1C2, doorR1C3;
    LinearLayout doorR2C1, doorR2C2, doorR2C3;
    LinearLayout doorR3C1, doorR3C2, doorR3C3;
    LinearLayout doorR4C1, doorR4C2, doorR4C3;
    /**
     * Containers of the image grid, named by row digit then column digit; cell23 is row 2, column
     * 3 and shows cards index 5.
     */
    LinearLayout cell11, cell12, cell13;
    LinearLayout cell21, cell22, cell23;
    LinearLayout cell31, cell32, cell33;
    LinearLayout cell41, cell42, cell43;
    /**
     * Image views that fill each cell; the background of each is the animal drawable dealt to that
     * position.
     */
    ImageView cellImage11, cellImage12, cellImage13;
    ImageView cellImage21, cellImage22, cellImage23;
    ImageView cellImage31, cellImage32, cellImage33;
    ImageView cellImage41, cellImage42, cellImage43;
    /**
     * Row containers of the door grid, added to panel in order 1 to 4.
     */
    LinearLayout doorRow1, doorRow2, doorRow3, doorRow4;

    Animation fadeAnimation;
    TextView scoreText;
    TextView levelText;
    TextView progressText;
    ProgressBar progressBar;
    Drawable progressDrawable;
    /**
     * score and level come from preferences, progressTime is the stored time less 20, and
     * initialProgressTime keeps a copy of that starting value taken in onCreate.
     */
    int score, level, progressTime, initialProgressTime;

    SharedPreferences prefs;

    LinearLayout panel, originalPanel;

    /**
     * The 21 drawables a level can draw from. Arrays.asList in onCreate wraps this array without
     * copying, so the shuffle there reorders this field too, and its first six entries become the
     * level's animals.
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
     * One flag per door, numbered 1 to 12 in the same reading order as the door listeners; all
     * start true and nothing in this class changes them.
     */
    boolean cardEnabled1 = true, cardEnabled2 = true, cardEnabled3 = true;
    boolean cardEnabled4 = true, cardEnabled5 = true, cardEnabled6 = true;
    boolean cardEnabled7 = true, cardEnabled8 = true, cardEnabled9 = true;
    boolean cardEnabled10 = true, cardEnabled11 = true, cardEnabled12 = true;

    /**
     * flipCount, firstPickDoor, lastImageA, lastImageB and matchedPairs start at zero or null and
     * are not changed in this class; being package-private, they can be read and written by the
     * listener objects that receive this activity.
     */
    int flipCount = 0;

    int firstPickDoor;
    Integer lastImageA, lastImageB;

    Random random = new Random();

    /**
     * Two copies of the six chosen drawable ids; each is reordered on its own before both are
     * joined into the twelve-card list.
     */
    int firstDeck[] = new int[6];
    int secondDeck[] = new int[6];

    int matchedPairs = 0;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted through it
     * run on that thread's looper.
     */
    Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // Removes any pending post of the countdown so that it does not fire after this screen is
        // left.
        handler.removeCallbacks(timerRunnable);
        // Opens the start screen explicitly; finish and super.onBackPressed then both close this
        // activity.
        startActivity(new Intent(MainActivity1.this, AnimalsStartActivity.class));
        finish();
        super.onBackPressed();
    }

    /**
     * Built during field initialization with a reference to this activity, before onCreate has
     * looked up any views; it is first posted only once the header views are set up.
     */
    final Runnable timerRunnable = new MainActivity1Countdown(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be removed before setContentView, which is why this comes ahead of the
        // layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.normal);

        // All game progress shares the KIDSGAME file; missing keys read as 0.
        prefs = getSharedPreferences("KIDSGAME", MODE_PRIVATE);
        score = prefs.getInt("score", 0);

        level = prefs.getInt("level", 0);
        // The level shown is one more than the stored value: a stored 2 displays 3, and with
        // nothing stored it displays 1.
        level++;

        progressTime = prefs.getInt("progresstime", 0);
        // Each level gets 20 less than the stored time: a stored 100 gives a bar maximum and label
        // of 80, and with nothing stored the result is -20.
        progressTime = progressTime - 20;

        initialProgressTime = progressTime;

        levelText = (TextView) findViewById(R.id.leveltext);
        levelText.setText("" + level);

        // for progressbar
        progressDrawable = getResources().getDrawable(
                R.drawable.customprogressbar);

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setMax(progressTime);

        progressText = (TextView) findViewById(R.id.progresstext);
        progressText.setText("" + progressTime);

        scoreText = (TextView) findViewById(R.id.Scoretext);
        scoreText.setText("" + score);

        // The first tick is scheduled one second from now; onBackPressed removes it if it is still
        // pending.
        handler.postDelayed(timerRunnable, 1000);

        // panel receives the door grid and originalPanel receives the image grid; both come from
        // the normal layout.
        panel = (LinearLayout) findViewById(R.id.pannel);

        originalPanel = (LinearLayout) findViewById(R.id.originalpannel);

        // set the image background randomly out of the animal images for all tiles

        DisplayMetrics metrics = new DisplayMetrics();
        // Grid size comes from the screen: full width, and the height divided by 1.35 and
        // truncated. A 1080 by 1920 screen gives 1080 by 1422, so rows are 355 pixels high and
        // cells 360 wide.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = (int) (metrics.heightPixels / 1.35);

        // The list is backed by animalImages, so shuffling it and taking the first six picks six
        // distinct animals.
        List<Integer> imageList = Arrays.asList(animalImages);
        Collections.shuffle(imageList);
        // Only the first six shuffled ids are used, so fifteen of the 21 animals are left out of
        // each level.
        Integer temp[] = {imageList.get(0), imageList.get(1), imageList.get(2), imageList.get(3), imageList.get(4), imageList.get(5)};

        // Both decks start with the same six ids in the same order; the swap loops below then
        // reorder them separately.
        for (int r = 0; r < temp.length; r++) {
            firstDeck[r] = temp[r];
            secondDeck[r] = temp[r];
        }

        // Swaps each position with a random position, which may be the same one; secondDeck gets
        // its own independent pass below.
        for (int i = 0; i < firstDeck.length; i++) {
            int change = random.nextInt(firstDeck.length);
            int helper = firstDeck[i];
            firstDeck[i] = firstDeck[change];
            firstDeck[change] = helper;
        }

        for (int i = 0; i < secondDeck.length; i++) {
            int change = random.nextInt(secondDeck.length);
            int helper = secondDeck[i];
            secondDeck[i] = secondDeck[change];
            secondDeck[change] = helper;
        }

        // Joins both decks into twelve ids in which each of the six animals appears exactly twice;
        // this fixed-size list still allows shuffle, because shuffle only sets elements.
        List<Integer> cards = Arrays.asList(
                firstDeck[0],
                firstDeck[1],
                firstDeck[2],
                firstDeck[3],
                firstDeck[4],
                firstDeck[5],
                secondDeck[0],
                secondDeck[1],
                secondDeck[2],
                secondDeck[3],
                secondDeck[4],
                secondDeck[5]
        );
        System.out.println(cards);
        Integer singleTile[] = {
                cards.get(0),
                cards.get(1),
                cards.get(2),
                cards.get(3),
                cards.get(4),
                cards.get(5),
                cards.get(6),
                cards.get(7),
                cards.get(8),
                cards.get(9),
                cards.get(10),
                cards.get(11),
        };

        // This order decides the layout. Indices 0 to 11 map to cells 11 to 43 in reading order,
        // and the same list object is later handed to every door listener.
        Collections.shuffle(cards);
        System.out.println(cards);
        Integer cardArray[] = {
                cards.get(0),
                cards.get(1),
                cards.get(2),
                cards.get(3),
                cards.get(4),
                cards.get(5),
                cards.get(6),
                cards.get(7),
                cards.get(8),
                cards.get(9),
                cards.get(10),
                cards.get(11)
        };

        // Each row is full width and a quarter of the grid height, and holds three cells that are
        // each a third of the width.
        LinearLayout row1 = new LinearLayout(this);
        row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(width, height / 4);
        row1.setLayoutParams(row1Params);
        {
            cell11 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cell11.setLayoutParams(cellParams);
            // The light gray shows behind the image. Cells after the first in a row get a 1-pixel
            // left margin, and rows after the first get a 1-pixel top margin, leaving 1-pixel
            // gaps.
            cell11.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage11 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage11.setLayoutParams(imageParams);
                // The animal for row r, column c is cards index (r - 1) * 3 + (c - 1); row 1,
                // column 1 takes index 0.
                cellImage11.setBackgroundResource(cards.get(0));

                cell11.addView(cellImage11);
            }
        }
        {
            cell12 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell12.setLayoutParams(cellParams);
            cell12.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage12 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage12.setLayoutParams(imageParams);
                cellImage12.setBackgroundResource(cards.get(1));

                cell12.addView(cellImage12);
            }
        }
        {
            cell13 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell13.setLayoutParams(cellParams);
            cell13.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage13 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage13.setLayoutParams(imageParams);
                cellImage13.setBackgroundResource(cards.get(2));

                cell13.addView(cellImage13);
            }
        }
        row1.addView(cell11);
        row1.addView(cell12);
        row1.addView(cell13);

        // Rows are added to originalPanel from top to bottom, so its child order follows the cards
        // order.
        originalPanel.addView(row1);

        LinearLayout row2 = new LinearLayout(this);
        row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2Params = new LinearLayout.LayoutParams(width, height / 4);
        row2Params.setMargins(0, 1, 0, 0);
        row2.setLayoutParams(row2Params);
        {
            cell21 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cell21.setLayoutParams(cellParams);
            cell21.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage21 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage21.setLayoutParams(imageParams);
                cellImage21.setBackgroundResource(cards.get(3));

                cell21.addView(cellImage21);
            }
        }
        {
            cell22 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell22.setLayoutParams(cellParams);
            cell22.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage22 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage22.setLayoutParams(imageParams);
                // Row 2, column 2 takes index (2 - 1) * 3 + (2 - 1) = 4.
                cellImage22.setBackgroundResource(cards.get(4));
                cell22.addView(cellImage22);
            }
        }
        {
            cell23 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell23.setLayoutParams(cellParams);
            cell23.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage23 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage23.setLayoutParams(imageParams);
                cellImage23.setBackgroundResource(cards.get(5));
                cell23.addView(cellImage23);
            }
        }
        row2.addView(cell21);
        row2.addView(cell22);
        row2.addView(cell23);

        originalPanel.addView(row2);

        LinearLayout row3 = new LinearLayout(this);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row3Params = new LinearLayout.LayoutParams(width, height / 4);
        row3Params.setMargins(0, 1, 0, 0);
        row3.setLayoutParams(row3Params);
        {
            cell31 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cell31.setLayoutParams(cellParams);
            cell31.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage31 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage31.setLayoutParams(imageParams);
                cellImage31.setBackgroundResource(cards.get(6));
                cell31.addView(cellImage31);
            }
        }
        {
            cell32 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell32.setLayoutParams(cellParams);
            cell32.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage32 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage32.setLayoutParams(imageParams);
                cellImage32.setBackgroundResource(cards.get(7));

                cell32.addView(cellImage32);
            }
        }
        {
            cell33 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell33.setLayoutParams(cellParams);
            cell33.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage33 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage33.setLayoutParams(imageParams);
                cellImage33.setBackgroundResource(cards.get(8));

                cell33.addView(cellImage33);
            }
        }
        row3.addView(cell31);
        row3.addView(cell32);
        row3.addView(cell33);
        originalPanel.addView(row3);

        LinearLayout row4 = new LinearLayout(this);
        row4.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row4Params = new LinearLayout.LayoutParams(width, height / 4);
        row4Params.setMargins(0, 1, 0, 0);
        row4.setLayoutParams(row4Params);
        {
            cell41 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cell41.setLayoutParams(cellParams);
            cell41.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage41 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage41.setLayoutParams(imageParams);
                cellImage41.setBackgroundResource(cards.get(9));
                cell41.addView(cellImage41);
            }
        }
        {
            cell42 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell42.setLayoutParams(cellParams);
            cell42.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage42 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage42.setLayoutParams(imageParams);
                cellImage42.setBackgroundResource(cards.get(10));

                cell42.addView(cellImage42);
            }
        }
        {
            cell43 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(width / 3, height / 4);
            cellParams.setMargins(1, 0, 0, 0);
            cell43.setLayoutParams(cellParams);
            cell43.setBackgroundColor(getResources().getColor(R.color.light_gray));
            {
                cellImage43 = new ImageView(this);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                cellImage43.setLayoutParams(imageParams);
                // The last cell, row 4, column 3, takes index 11, so all twelve cards are placed
                // once.
                cellImage43.setBackgroundResource(cards.get(11));

                cell43.addView(cellImage43);
            }
        }
        row4.addView(cell41);
        row4.addView(cell42);
        row4.addView(cell43);

        originalPanel.addView(row4);

        // initialaize each card layout

        doorRow1 = new LinearLayout(this);
        // The door grid repeats the image grid's row and cell sizes but sets no margins.
        doorRow1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row1ParamsDoor = new LinearLayout.LayoutParams(width, height / 4);
        doorRow1.setLayoutParams(row1ParamsDoor);
        {
            doorR1C1 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR1C1.setLayoutParams(cellParamsDoor);
            // Every door uses the same door drawable, whatever card sits at its position.
            doorR1C1.setBackgroundResource(R.drawable.door);
            // Door listeners are twelve distinct classes, numbered 1 to 12 in the same reading
            // order as cards indices 0 to 11; each is given this activity and the same cards list
            // object.
            doorR1C1.setOnClickListener(new MainActivity1Door1ClickListener(MainActivity1.this, cards));
        }
        {
            doorR1C2 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR1C2.setLayoutParams(cellParamsDoor);
            doorR1C2.setBackgroundResource(R.drawable.door);
            doorR1C2.setOnClickListener(new MainActivity1Door2ClickListener(MainActivity1.this, cards));
        }
        {
            doorR1C3 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR1C3.setLayoutParams(cellParamsDoor);
            doorR1C3.setBackgroundResource(R.drawable.door);
            doorR1C3.setOnClickListener(new MainActivity1Door3ClickListener(MainActivity1.this, cards));
        }
        doorRow1.addView(doorR1C1);
        doorRow1.addView(doorR1C2);
        doorRow1.addView(doorR1C3);
        // Door rows go into panel, a separate container from originalPanel.
        panel.addView(doorRow1);

        doorRow2 = new LinearLayout(this);
        doorRow2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2ParamsDoor = new LinearLayout.LayoutParams(width, height / 4);
        doorRow2.setLayoutParams(row2ParamsDoor);
        {
            doorR2C1 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR2C1.setLayoutParams(cellParamsDoor);
            doorR2C1.setBackgroundResource(R.drawable.door);
            // Row 2 starts with listener 4, so the numbering continues across rows.
            doorR2C1.setOnClickListener(new MainActivity1Door4ClickListener(MainActivity1.this, cards));
        }
        {
            doorR2C2 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR2C2.setLayoutParams(cellParamsDoor);
            doorR2C2.setBackgroundResource(R.drawable.door);
            doorR2C2.setOnClickListener(new MainActivity1Door5ClickListener(MainActivity1.this, cards));
        }
        {
            doorR2C3 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR2C3.setLayoutParams(cellParamsDoor);
            doorR2C3.setBackgroundResource(R.drawable.door);
            doorR2C3.setOnClickListener(new MainActivity1Door6ClickListener(MainActivity1.this, cards));
        }
        doorRow2.addView(doorR2C1);
        doorRow2.addView(doorR2C2);
        doorRow2.addView(doorR2C3);
        panel.addView(doorRow2);

        doorRow3 = new LinearLayout(this);
        doorRow3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row3ParamsDoor = new LinearLayout.LayoutParams(width, height / 4);
        doorRow3.setLayoutParams(row3ParamsDoor);
        {
            doorR3C1 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR3C1.setLayoutParams(cellParamsDoor);
            doorR3C1.setBackgroundResource(R.drawable.door);
            doorR3C1.setOnClickListener(new MainActivity1Door7ClickListener(MainActivity1.this, cards));
        }
        {
            doorR3C2 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR3C2.setLayoutParams(cellParamsDoor);
            doorR3C2.setBackgroundResource(R.drawable.door);
            doorR3C2.setOnClickListener(new MainActivity1Door8ClickListener(MainActivity1.this, cards));
        }
        {
            doorR3C3 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR3C3.setLayoutParams(cellParamsDoor);
            doorR3C3.setBackgroundResource(R.drawable.door);
            doorR3C3.setOnClickListener(new MainActivity1Door9ClickListener(MainActivity1.this, cards));
        }
        doorRow3.addView(doorR3C1);
        doorRow3.addView(doorR3C2);
        doorRow3.addView(doorR3C3);
        panel.addView(doorRow3);

        doorRow4 = new LinearLayout(this);
        doorRow4.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row4ParamsDoor = new LinearLayout.LayoutParams(width, height / 4);
        doorRow4.setLayoutParams(row4ParamsDoor);
        {
            doorR4C1 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR4C1.setLayoutParams(cellParamsDoor);
            doorR4C1.setBackgroundResource(R.drawable.door);
            doorR4C1.setOnClickListener(new MainActivity1Door10ClickListener(MainActivity1.this, cards));
        }
        {
            doorR4C2 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR4C2.setLayoutParams(cellParamsDoor);
            doorR4C2.setBackgroundResource(R.drawable.door);
            doorR4C2.setOnClickListener(new MainActivity1Door11ClickListener(MainActivity1.this, cards));
        }
        {
            doorR4C3 = new LinearLayout(this);
            LinearLayout.LayoutParams cellParamsDoor = new LinearLayout.LayoutParams(width / 3, height / 4);
            doorR4C3.setLayoutParams(cellParamsDoor);
            doorR4C3.setBackgroundResource(R.drawable.door);
            doorR4C3.setOnClickListener(new MainActivity1Door12ClickListener(MainActivity1.this, cards));
        }
        doorRow4.addView(doorR4C1);
        doorRow4.addView(doorR4C2);
        doorRow4.addView(doorR4C3);
        panel.addView(doorRow4);
    }

    @Override
    protected void onResume() {
        // Only defers to the superclass; in this class the countdown is started only in onCreate.
        super.onResume();

    }

}
