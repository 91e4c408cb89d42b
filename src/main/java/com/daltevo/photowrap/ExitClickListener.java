/*
 * Handles a click by finishing the BitmapMesh activity it was given, which removes that screen
 * from the back stack.
 */
package com.daltevo.photowrap;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
	final BitmapMesh mesh;

	ExitClickListener(BitmapMesh mesh) {
		this.mesh = mesh;
	}

	@Override
	public final void onClick(View view) {
		// Closes the screen and goes back to the menu.
		mesh.finish();
	}
}
