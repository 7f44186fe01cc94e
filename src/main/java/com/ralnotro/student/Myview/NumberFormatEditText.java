/*
 * An AppCompatEditText that accepts digits and formats them through a PhoneNumberTextWatcher,
 * which both constructors attach.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.PhoneNumberTextWatcher;

public class NumberFormatEditText extends AppCompatEditText {
    /**
     * Nothing in this class assigns realNumber, so getRealNumber returns whatever other code
     * stored here, or null.
     */
    public String realNumber;
    public NumberFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new PhoneNumberTextWatcher(this));
    }
    public NumberFormatEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new PhoneNumberTextWatcher(this));
    }

    public String getRealNumber() {
        return realNumber;
    }
}
