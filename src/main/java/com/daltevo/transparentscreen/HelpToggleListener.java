/*
 * Toggles MainActivity between the fun-apps panel and the grid, using the static exitMode flag to
 * remember which one is showing.
 */
package com.daltevo.transparentscreen;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class HelpToggleListener implements View.OnClickListener {
  final MainActivity activity;
  
  HelpToggleListener(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    // exitMode true means the grid is showing: slide the panel in, hide the grid, set arrow1, then
    // clear the flag so the next click goes the other way.
    if (MainActivity.exitMode) {
      Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.helpslide_in_up);
      MainActivity.funAppsLayout.startAnimation(animation);
      animation = AnimationUtils.loadAnimation(this.activity, R.anim.helpslide_in_up1);
      MainActivity.gridView.startAnimation(animation);
      MainActivity.funAppsLayout.setVisibility(View.VISIBLE);
      MainActivity.gridView.setVisibility(View.GONE);
      this.activity.funAppsButton.setBackgroundResource(R.drawable.arrow1);
      MainActivity.exitMode = false;
      return;
    } 
    // Otherwise the reverse: slide out, hide the panel, show the grid with arrow2, and set
    // exitMode.
    Animation animation2 = AnimationUtils.loadAnimation(this.activity, R.anim.helpslide_out_up);
    MainActivity.funAppsLayout.startAnimation(animation2);
    animation2 = AnimationUtils.loadAnimation(this.activity, R.anim.helpslide_out_up1);
    MainActivity.gridView.startAnimation(animation2);
    MainActivity.funAppsLayout.setVisibility(View.GONE);
    MainActivity.gridView.setVisibility(View.VISIBLE);
    this.activity.funAppsButton.setBackgroundResource(R.drawable.arrow2);
    MainActivity.exitMode = true;
  }
}
