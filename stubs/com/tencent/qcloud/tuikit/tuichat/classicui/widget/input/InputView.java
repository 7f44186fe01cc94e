// Stand-in for the Tencent IM UI kit (kit core not served): chat input of the classic UI: a text field.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    private final EditText input;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputText() {
        return input;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        input.clearFocus();
    }

    /** Whether the user may type (false while muted in a group). */
    public static void a(InputView view, Boolean enabled) {
        boolean on = enabled != null && enabled;
        view.input.setEnabled(on);
        if (!on) {
            view.hideSoftInput();
        }
    }
}
