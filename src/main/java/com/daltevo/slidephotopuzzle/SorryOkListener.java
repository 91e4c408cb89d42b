/*
 * Handles the OK button on Easy's time-up panel: it opens the start screen and finishes Easy,
 * ending the round.
 */
package com.daltevo.slidephotopuzzle;

import android.content.Intent;
import android.view.View;

final class SorryOkListener implements View.OnClickListener 
{
    
	final Easy easy;

	SorryOkListener(Easy easy)
	{
	       this.easy = easy;
	}

	public final void onClick(View view)
	{

		Intent intent = new Intent(easy,
				MainActivity_spp.class);
        easy.startActivity(intent);
        easy.finish();
			
	}
	
}
