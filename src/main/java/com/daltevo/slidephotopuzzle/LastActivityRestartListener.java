/*
 * On click, opens the main activity, then finishes the last screen so pressing Back does not
 * return to it.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.view.View;

final class LastActivityRestartListener implements View.OnClickListener {
	final LastActivity lastActivity;
	LastActivityRestartListener(LastActivity target){lastActivity = target;}
	
	public final void onClick(View v)
	{
		Intent intent = new Intent(lastActivity, MainActivity_spp.class);
		lastActivity.startActivity(intent);
		lastActivity.finish();
	}

}
