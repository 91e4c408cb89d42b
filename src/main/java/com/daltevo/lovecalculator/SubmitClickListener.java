/*
 * Submit handler on the input screen: copies both name fields into the activity's prefs under SIE
 * and ER, commits, then starts ResultActivity, which reads those keys.
 */
package com.daltevo.lovecalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.daltevo.transparentscreen.R;

final class SubmitClickListener implements View.OnClickListener {
    private final LoveCalActivity activity;

    @Override
    public final void onClick(View v) {
        EditText sieField = (EditText) activity.findViewById(R.id.sie);
        EditText erField = (EditText) activity.findViewById(R.id.er);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("SIE", sieField.getText().toString());
        editor.putString("ER", erField.getText().toString());
        // commit is synchronous, so both names are stored before ResultActivity reads them in its
        // onCreate.
        editor.commit();
        Intent intent = new Intent(activity, ResultActivity.class);
        // The input activity is not finished, so going back returns to it and its onResume clears
        // the fields.
        activity.startActivity(intent);
    }

    SubmitClickListener(LoveCalActivity activity) {
        this.activity = activity;
    }
}
