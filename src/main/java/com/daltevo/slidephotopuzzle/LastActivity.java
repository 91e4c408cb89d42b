/*
 * Full-screen, title-less end screen for the slide puzzle. Its only control is the restart button,
 * whose click LastActivityRestartListener handles.
 */
package com.daltevo.slidephotopuzzle;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.daltevo.transparentscreen.R;

/**
 * Win screen, opened by the tile listeners once the puzzle is solved. Restart goes back to the
 * start screen.
 */
public class LastActivity extends Activity {

	Button restartButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, so it comes first here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Passing FLAG_FULLSCREEN as both value and mask turns on full-screen mode and leaves
		// other window flags unchanged.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.last_slidephotopuzzle);

		restartButton = (Button) this.findViewById(R.id.restart);
		restartButton.setOnClickListener(new LastActivityRestartListener(this));
	}
}
