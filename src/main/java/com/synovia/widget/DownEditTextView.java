/*
 * An EditText that logs the back key before the input method sees it, then returns false so the
 * key still goes on to the input method.
 */
package com.synovia.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

public class DownEditTextView extends AppCompatEditText {
    public DownEditTextView(Context context) {
        super(context);
    }

    public DownEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("keyboard", "onKeyPreIme we got back");
            // Returning false leaves the back key unhandled here, so it continues on to the input
            // method.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
