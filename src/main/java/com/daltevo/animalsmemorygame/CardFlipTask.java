package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

// Checks whether the two selected cards match, clears matched cards and updates the score
final class CardFlipTask implements Runnable {

    final CardSixDelayRunnable wrapper;

    CardFlipTask(CardSixDelayRunnable wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {

        // cell21 must be non-null or equals throws. Equal values clear the pair chosen by cell23;
        // any other result shows the covers again.
        if (this.wrapper.clickListener.activity.cell21.equals(this.wrapper.clickListener.activity.cell22)) {
            // cell23 picks the first card of the pair (1 to 5). Every case also removes doorR4C2
            // from doorR2C2 and grays cellRow4Left, so the second card is always the same one in
            // this task.
            if (this.wrapper.clickListener.activity.cell23 == 1) {
                System.out.println(this.wrapper.clickListener.activity.cell23);
                this.wrapper.clickListener.activity.doorRow4.removeView(this.wrapper.clickListener.activity.doorR2C3);
                this.wrapper.clickListener.activity.cardVisible10.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.doorR2C2.removeView(this.wrapper.clickListener.activity.doorR4C2);
                this.wrapper.clickListener.activity.cellRow4Left.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.cell23 == 2) {
                System.out.println(this.wrapper.clickListener.activity.cell23);
                this.wrapper.clickListener.activity.doorR1C1.removeView(this.wrapper.clickListener.activity.doorR3C1);
                this.wrapper.clickListener.activity.cardVisible11.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.doorR2C2.removeView(this.wrapper.clickListener.activity.doorR4C2);
                this.wrapper.clickListener.activity.cellRow4Left.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.cell23 == 3) {
                System.out.println(this.wrapper.clickListener.activity.cell23);
                this.wrapper.clickListener.activity.doorR1C2.removeView(this.wrapper.clickListener.activity.doorR3C2);
                this.wrapper.clickListener.activity.cardVisible12.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.doorR2C2.removeView(this.wrapper.clickListener.activity.doorR4C2);
                this.wrapper.clickListener.activity.cellRow4Left.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.cell23 == 4) {
                System.out.println(this.wrapper.clickListener.activity.cell23);
                this.wrapper.clickListener.activity.doorR1C3.removeView(this.wrapper.clickListener.activity.doorR3C3);
                this.wrapper.clickListener.activity.doorRow1.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.doorR2C2.removeView(this.wrapper.clickListener.activity.doorR4C2);
                this.wrapper.clickListener.activity.cellRow4Left.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            } else if (this.wrapper.clickListener.activity.cell23 == 5) {
                System.out.println(this.wrapper.clickListener.activity.cell23);
                this.wrapper.clickListener.activity.doorR2C1.removeView(this.wrapper.clickListener.activity.doorR4C1);
                this.wrapper.clickListener.activity.doorRow2.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
                this.wrapper.clickListener.activity.doorR2C2.removeView(this.wrapper.clickListener.activity.doorR4C2);
                this.wrapper.clickListener.activity.cellRow4Left.setBackgroundColor(this.wrapper.clickListener.activity.getResources().getColor(R.color.light_gray));
            }
            // This runs for every equal pair, even when cell23 matches none of the cases. cell31
            // goes up by one, the timer gains 3 and the score gains 10, e.g. 20 becomes 30.
            this.wrapper.clickListener.activity.cell31 = this.wrapper.clickListener.activity.cell31 + 1;
            this.wrapper.clickListener.activity.progressTime += 3;
            this.wrapper.clickListener.activity.score = this.wrapper.clickListener.activity.score + 10;
            this.wrapper.clickListener.activity.scoreText.setText("" + this.wrapper.clickListener.activity.score);
        } else {
            // A miss costs one point, e.g. 30 becomes 29.
            this.wrapper.clickListener.activity.score--;
            this.wrapper.clickListener.activity.scoreText.setText("" + this.wrapper.clickListener.activity.score);
            // Each of the six cover views is shown again and its cardVisible flag set true, so any
            // of these cards can be picked as a first card again.
            this.wrapper.clickListener.activity.cardVisible10.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.cardVisible1 = true;
            this.wrapper.clickListener.activity.cardVisible11.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.cardVisible2 = true;
            this.wrapper.clickListener.activity.cardVisible12.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.cardVisible3 = true;
            this.wrapper.clickListener.activity.doorRow1.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.cardVisible4 = true;
            this.wrapper.clickListener.activity.doorRow2.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.cardVisible5 = true;
            this.wrapper.clickListener.activity.cellRow4Left.setVisibility(View.VISIBLE);
            this.wrapper.clickListener.activity.cardVisible6 = true;
        }
    }
}
