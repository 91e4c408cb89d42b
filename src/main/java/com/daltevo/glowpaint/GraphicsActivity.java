/*
 * An Activity whose onCreate and setContentView overrides only delegate to the framework
 * superclass, adding no behaviour of their own.
 */
package com.daltevo.glowpaint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class GraphicsActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
    }
}
