// Stand-in for the Tencent IM UI kit (kit core not served): chat input of the minimalist UI: a text field with the
// input panel states (keyboard, emoji, more, voice) its handlers switch between.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public interface InputMachineEvent {
        void onEvent();
    }

    public interface Callback {
        void onCall();
    }

    public static final int STATE_NONE = 0;
    public static final int STATE_SOFT_INPUT = 1;
    public static final int STATE_FACE = 2;
    public static final int STATE_MORE = 3;
    public static final int STATE_VOICE = 4;

    private final EditText input;
    private int state = STATE_NONE;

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

    public int getState() {
        return state;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        input.clearFocus();
        if (state == STATE_SOFT_INPUT) {
            state = STATE_NONE;
        }
    }

    private void showSoftInput() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, 0);
        }
        state = STATE_SOFT_INPUT;
    }

    /**
     * In this stub, switching to the face, more or voice state only hides the keyboard and stores
     * the state number; no panel view is ever added or shown, unlike the kit's InputView, which
     * displays the matching panel.
     */
    private void showPanel(int panel) {
        hideSoftInput();
        state = panel;
    }

    public static void a(InputView v) {
        v.showSoftInput();
    }

    public static void b(InputView v) {
        v.showPanel(STATE_NONE);
    }

    public static void c(InputView v) {
        v.showPanel(STATE_FACE);
    }

    public static void d(InputView v) {
        v.showPanel(STATE_MORE);
    }

    public static void e(InputView v) {
        v.showPanel(STATE_VOICE);
    }

    public static void f(InputView v) {
        v.showPanel(STATE_FACE);
    }

    public static void g(InputView v) {
        v.showPanel(STATE_NONE);
    }

    public static void h(InputView v) {
        v.showPanel(STATE_MORE);
    }

    public static void i(InputView v) {
        v.showPanel(STATE_NONE);
    }
}
