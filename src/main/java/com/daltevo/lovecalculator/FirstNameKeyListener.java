package com.daltevo.lovecalculator;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class FirstNameKeyListener implements View.OnKeyListener {
    private final EditText editText;
    private final LoveCalActivity activity;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter on key-down is handled. Everything else returns false so normal
        // typing still reaches the field.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Returning true consumes Enter after hiding the keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        return true;
    }

    FirstNameKeyListener(LoveCalActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }
}
