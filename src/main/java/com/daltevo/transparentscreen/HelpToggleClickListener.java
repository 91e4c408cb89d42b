/*
 * Switches the menu between the installed-apps grid and the featured grid. It plays a paired slide
 * animation on both grids, swaps their visibility and the button's arrow image, then flips the
 * static installedGridVisible flag.
 */
package com.daltevo.transparentscreen;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class HelpToggleClickListener implements
        android.view.View.OnClickListener {    @Override
        public final void onClick(View view) {
			// True means the installed grid is showing, so this branch slides the featured grid in
			// and hides the installed grid.
			if (MenuLauncherActivity.installedGridVisible) {
				Animation slide = AnimationUtils.loadAnimation(
						activity,
						R.anim.helpslide_in_up);
				activity.featuredGrid.startAnimation(slide);
				slide = AnimationUtils.loadAnimation(
						activity,
						R.anim.helpslide_in_up1);
				activity.installedGrid.startAnimation(slide);
				activity.featuredGrid.setVisibility(View.VISIBLE);
				activity.installedGrid.setVisibility(View.GONE);
				activity.funAppsButton.setBackgroundResource(R.drawable.arrow1);
				// AppGridAdapter reads this flag to choose its list and cell layout. onBackPressed
				// reads it to choose between opening the exit dialog and switching grids back.
				MenuLauncherActivity.installedGridVisible = false;
			} else {

				Animation slide = AnimationUtils.loadAnimation(
						activity,
						R.anim.helpslide_out_up);
				activity.featuredGrid.startAnimation(slide);

				slide = AnimationUtils.loadAnimation(
						activity,
						R.anim.helpslide_out_up1);
				activity.installedGrid.startAnimation(slide);
				activity.featuredGrid.setVisibility(View.GONE);
				activity.installedGrid.setVisibility(View.VISIBLE);
				activity.funAppsButton.setBackgroundResource(R.drawable.arrow2);
				MenuLauncherActivity.installedGridVisible = true;
			}
        }

        final MenuLauncherActivity activity;

        HelpToggleClickListener(MenuLauncherActivity menu) {
            activity = menu;
        }
}
