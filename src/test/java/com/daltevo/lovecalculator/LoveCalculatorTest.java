/*
 * Robolectric tests for the two love calculator screens: LoveCalActivity takes two names and, on
 * button_main, stores them in the prefs file and starts ResultActivity, which shows a
 * compatibility line or asks for both names. submit fills both fields and clicks, result builds
 * the result screen from the intent that click fired, and resultText reads its message, so tests
 * chain them in that order.
 */
package com.daltevo.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoveCalculatorTest {

    /** Types both names on a fresh input screen and presses button_main; returns the input screen. */
    private static LoveCalActivity submit(String sie, String er) {
        // A fresh input screen each call, so no text typed earlier carries over.
        LoveCalActivity input = Robolectric.buildActivity(LoveCalActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.sie)).setText(sie);
        ((EditText) input.findViewById(R.id.er)).setText(er);
        input.findViewById(R.id.button_main).performClick();
        return input;
    }

    /** Opens the result screen from the intent the input screen fired and returns its text. */
    private static ResultActivity result(LoveCalActivity input) {
        // Reads the intent the input screen fired, so this must follow submit's click.
        Intent next = shadowOf(input).getNextStartedActivity();
        return Robolectric.buildActivity(ResultActivity.class, next).setup().get();
    }

    private static String resultText(ResultActivity result) {
        return ((TextView) result.findViewById(R.id.TextView_Ergebnis_Text)).getText().toString();
    }

    @Test
    public void enterInEitherNameFieldHidesKeyboard() {
        LoveCalActivity input = Robolectric.buildActivity(LoveCalActivity.class).setup().get();
        InputMethodManager imm = (InputMethodManager) input.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (int id : new int[] {R.id.sie, R.id.er}) {
            EditText field = (EditText) input.findViewById(id);
            // Shows the soft keyboard first so that hiding it can be observed.
            imm.showSoftInput(field, 0);
            assertTrue(shadowOf(imm).isSoftInputVisible());
            // Enter must be consumed by the field (dispatch returns true) and must hide the
            // keyboard.
            assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
            assertFalse(shadowOf(imm).isSoftInputVisible());
        }
    }

    @Test
    public void calculateStoresNamesAndOpensResult() {
        LoveCalActivity input = submit("Anna", "Tom");
        // The names are written under SIE and ER in the private prefs file before the result
        // screen starts.
        SharedPreferences prefs = input.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        assertEquals("Anna", prefs.getString("SIE", null));
        assertEquals("Tom", prefs.getString("ER", null));
        assertEquals(ResultActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultShowsCompatibilityLine() {
        // Anna = 1+50+50+1 = 102, Tom = 200+60+40 = 300: 102*100/300 = 34.
        assertEquals("Anna and Tom have a 34% compatibility.", resultText(result(submit("Anna", "Tom"))));
    }

    @Test
    public void letterValuesIgnoreCaseAndPutSmallerOverLarger() {
        // ZOE = 800+60+5 = 865 (her name the larger this time), bob = 2+60+2 = 64: 6400/865 = 7.
        assertEquals("ZOE and bob have a 7% compatibility.", resultText(result(submit("ZOE", "bob"))));
    }

    @Test
    public void emptyNameAsksForBothNames() {
        // One empty name is enough to get the prompt instead of a percentage.
        assertEquals("Please fill in the names!", resultText(result(submit("Anna", ""))));
    }

    @Test
    public void backButtonOpensEmptyInputScreen() {
        ResultActivity result = result(submit("Anna", "Tom"));
        result.findViewById(R.id.button_result).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(LoveCalActivity.class.getName(), back.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP | NEW_TASK, nothing more.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, back.getFlags());
        assertTrue(result.isFinishing());
        // The new input screen, built from that intent, must start with both fields empty.
        LoveCalActivity input = Robolectric.buildActivity(LoveCalActivity.class, back).setup().get();
        assertEquals("", ((EditText) input.findViewById(R.id.sie)).getText().toString());
        assertEquals("", ((EditText) input.findViewById(R.id.er)).getText().toString());
    }
}
