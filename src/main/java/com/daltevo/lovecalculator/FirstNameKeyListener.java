package com.daltevo.lovecalculator;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class FirstNameKeyListener implements View.OnKeyListener {
    private final EditText editText;
    private final LoveCalActivity activity;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter (keycode 66) on key-down is handled. Everything else returns false so normal
        // typing still reaches the field.
        if (event.getAction() != 0 || keyCode != 66) {
            return false;
        }
        // "input_method" is Context.INPUT_METHOD_SERVICE. Returning true consumes Enter after
        // hiding the keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        return true;
    }

    FirstNameKeyListener(LoveCalActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }
}
