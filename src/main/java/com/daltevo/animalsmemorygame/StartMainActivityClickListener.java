/*
 * Empties the shared "KIDSGAME" store, stores progresstime 140 with score and level 0, and
 * launches MainActivity. 140 is the lowest starting value of the three start listeners.
 */
package com.daltevo.animalsmemorygame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * starts a new game: empties the "KIDSGAME" store, sets starting values and opens MainActivity
 */
final class StartMainActivityClickListener implements View.OnClickListener {

	final AnimalsStartActivity activity;

	StartMainActivityClickListener(final AnimalsStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// getApplicationContext() ties the preferences to the application, so the same file is
		// opened as from any activity.
		SharedPreferences.Editor gameStatusEditor = this.activity.getApplicationContext().getSharedPreferences("KIDSGAME", Context.MODE_PRIVATE).edit();
		gameStatusEditor.clear();
		
		// this commit runs before the writes below, so the clear cannot wipe what they store
		gameStatusEditor.commit();
		this.activity.savePreference("progresstime", 140);
		this.activity.savePreference("score", 0);
		this.activity.savePreference("level", 0);
		// As in the other start listeners, the start screen stays on the back stack.
		Intent mainintent = new Intent(this.activity, MainActivity.class);
		this.activity.startActivity(mainintent);

	}

}
