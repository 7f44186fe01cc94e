// Stand-in for the Tencent IM UI kit (kit core not served): chat input of the classic UI: a text field and its send
// button.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class InputView extends LinearLayout {
    private final EditText input;
    private final Button send;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The send button sends the typed text (none when blank) through presenter and empties the field. */
    public void setPresenter(final ChatPresenter presenter) {
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) {
                presenter.sendTextMessage(text, null);
                input.setText("");
            }
        });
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
        view.send.setEnabled(on);
        if (!on) {
            view.hideSoftInput();
        }
    }
}
