/*
 * Compares the two picked images after the 300 ms delay and updates the board for a pair whose
 * second card is 5. A match empties both cells, greys both doors and raises matchedPairs,
 * progressTime and score. A mismatch subtracts a point and shows every door, re-enabling only
 * cards whose image is still in place. It depends on the card listeners having set firstPickDoor,
 * lastImageA and lastImageB, and its last step sets flipCount back to 0 so taps are accepted
 * again.
 */
package com.daltevo.animalsmemorygame;

import android.view.View;

import com.daltevo.transparentscreen.R;

/**
 * Resolves a flipped pair whose second card is card 5 (R2C2): every match branch clears cell22 and
 * greys doorR2C2 along with the first card. The activity is reached through MainActivity1Door5CheckPoster
 * and its MainActivity1Door5ClickListener.
 */
final class MainActivity1Door5MatchCheck
  implements Runnable
{
  /**
   * owner.owner.activity runs from the poster to its click listener to the activity, whose fields
   * the shown listeners and checks share.
   */
  final MainActivity1Door5CheckPoster owner;

  /**
   * Built by the poster's run() for each second pick, so no state survives from an earlier pair.
   */
  MainActivity1Door5MatchCheck(MainActivity1Door5CheckPoster owner)
  {
    this.owner = owner;
  }

  /**
   * Nothing here reads the clock; by the time this runs, both cards have been face up for at least
   * the 300 ms delay.
   */
  public final void run()
  {
    // Integer.equals compares values. == would compare boxed references and could miss equal
    // images outside the Integer cache. If lastImageA is null, this throws NullPointerException.
    if (owner.owner.activity.lastImageA.equals(owner.owner.activity.lastImageB))
    {
      // firstPickDoor holds the number of the first card flipped, counted row by row: 1 = R1C1, 4 =
      // R2C1, 12 = R4C3. There is no branch for 5, the card this runnable pairs with. A value with
      // no branch clears no cell, but the match is still scored below.
      if (owner.owner.activity.firstPickDoor == 1)
      {
          // Standard output goes to the Android log; these prints don't feed the game.
          System.out.println(owner.owner.activity.firstPickDoor);
          // Removing the image and greying the door marks both cells of the pair as matched.
          owner.owner.activity.cell11.removeView(owner.owner.activity.cellImage11);
          // Greying while the door is still invisible means the colour shows only once a later
          // mismatch makes every door visible.
          owner.owner.activity.doorR1C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          // cell22 and doorR2C2 appear in every branch since card 5 is the second card of each
          // pair this check settles.
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          // Once cell22 is empty, getChildCount() returns 0 and later mismatches leave
          // cardEnabled5 false, so card 5 stays out of play.
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 2)
      {
          // Card n sits at row (n - 1) / 3 + 1 and column (n - 1) % 3 + 1, so 2 gives R1C2.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell12.removeView(owner.owner.activity.cellImage12);
          owner.owner.activity.doorR1C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 3)
      {
          // 3 gives (3 - 1) / 3 + 1 = 1 and (3 - 1) % 3 + 1 = 3, so R1C3.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell13.removeView(owner.owner.activity.cellImage13);
          owner.owner.activity.doorR1C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 4)
      {
          // 4 is R2C1, the card to the left of card 5.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell21.removeView(owner.owner.activity.cellImage21);
          owner.owner.activity.doorR2C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 6)
      {
          // 6 is R2C3, to the right of card 5.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell23.removeView(owner.owner.activity.cellImage23);
          owner.owner.activity.doorR2C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 7)
      {
          // 7 starts row 3: R3C1.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell31.removeView(owner.owner.activity.cellImage31);
          owner.owner.activity.doorR3C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 8)
      {
          // 8 is R3C2.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell32.removeView(owner.owner.activity.cellImage32);
          owner.owner.activity.doorR3C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 9)
      {
          // 9 is R3C3.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell33.removeView(owner.owner.activity.cellImage33);
          owner.owner.activity.doorR3C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 10)
      {
          // 10 starts row 4: R4C1.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell41.removeView(owner.owner.activity.cellImage41);
          owner.owner.activity.doorR4C1.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 11)
      {
          // 11 is R4C2.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell42.removeView(owner.owner.activity.cellImage42);
          owner.owner.activity.doorR4C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      else if (owner.owner.activity.firstPickDoor == 12)
      {
          // 12 is R4C3, the last branch.
          System.out.println(owner.owner.activity.firstPickDoor);
          owner.owner.activity.cell43.removeView(owner.owner.activity.cellImage43);
          owner.owner.activity.doorR4C3.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
          owner.owner.activity.cell22.removeView(owner.owner.activity.cellImage22);
          owner.owner.activity.doorR2C2.setBackgroundColor(owner.owner.activity.getResources().getColor(R.color.light_gray));
      }
      // This runs for every equal pair, whatever firstPickDoor held. matchedPairs goes up by one per
      // matched pair here.
      owner.owner.activity.matchedPairs++;
      // Each match adds 3 to progressTime, so 160 becomes 163.
      owner.owner.activity.progressTime = (owner.owner.activity.progressTime + 3);
      // Ten points per match against one lost per mismatch, so one match and then four misses from
      // 0 leaves 6.
      owner.owner.activity.score = owner.owner.activity.score + 10;
      // Concatenating with "" turns the int into text. Passing the int straight to setText would
      // make it be read as a string resource id.
      owner.owner.activity.scoreText.setText("" + owner.owner.activity.score);
    }
    else {
        // A mismatch costs 1 point. Nothing clamps the score, so 0 becomes -1.
        owner.owner.activity.score = owner.owner.activity.score - 1;
        // The score shows the penalty in the same pass that reopens the doors, so both appear
        // together.
        owner.owner.activity.scoreText.setText("" + owner.owner.activity.score);
        // Every door is shown again, not only the two just flipped. A cardEnabled flag is set only
        // while its cell still holds its image, so the unmatched cards accept a first flip, and
        // doors of earlier matches reappear with their light_gray background but stay off.
        owner.owner.activity.doorR1C1.setVisibility(View.VISIBLE);
        // Example: if card 1 matched card 9 earlier, cell11 is empty and cardEnabled1 stays false
        // even though its grey door is visible again.
        owner.owner.activity.cardEnabled1 = owner.owner.activity.cell11.getChildCount() > 0;
        owner.owner.activity.doorR1C2.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled2 = owner.owner.activity.cell12.getChildCount() > 0;
        owner.owner.activity.doorR1C3.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled3 = owner.owner.activity.cell13.getChildCount() > 0;
        owner.owner.activity.doorR2C1.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled4 = owner.owner.activity.cell21.getChildCount() > 0;
        owner.owner.activity.doorR2C2.setVisibility(View.VISIBLE);
        // Card 5 was just flipped and keeps its image on a mismatch, so its flag returns to true.
        owner.owner.activity.cardEnabled5 = owner.owner.activity.cell22.getChildCount() > 0;
        owner.owner.activity.doorR2C3.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled6 = owner.owner.activity.cell23.getChildCount() > 0;
        owner.owner.activity.doorR3C1.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled7 = owner.owner.activity.cell31.getChildCount() > 0;
        owner.owner.activity.doorR3C2.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled8 = owner.owner.activity.cell32.getChildCount() > 0;
        owner.owner.activity.doorR3C3.setVisibility(View.VISIBLE);
        // Rows 3 and 4 repeat the same show-then-recompute step for each cell.
        owner.owner.activity.cardEnabled9 = owner.owner.activity.cell33.getChildCount() > 0;
        owner.owner.activity.doorR4C1.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled10 = owner.owner.activity.cell41.getChildCount() > 0;
        owner.owner.activity.doorR4C2.setVisibility(View.VISIBLE);
        owner.owner.activity.cardEnabled11 = owner.owner.activity.cell42.getChildCount() > 0;
        owner.owner.activity.doorR4C3.setVisibility(View.VISIBLE);
        // After the last cell every flag matches its cell, so the board is ready for a fresh first
        // pick.
        owner.owner.activity.cardEnabled12 = owner.owner.activity.cell43.getChildCount() > 0;
    }
    // The pair is settled, so the next tap is a first pick again.
    owner.owner.activity.flipCount = 0;
  }
}
