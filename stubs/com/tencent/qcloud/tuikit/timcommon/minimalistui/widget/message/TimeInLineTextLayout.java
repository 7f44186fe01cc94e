// Stand-in for the Tencent IM UI kit (kit core not served): message text with the time in line.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TimeInLineTextLayout extends FrameLayout {
    private final TextView textView;
    private final TextView timeView;

    public TimeInLineTextLayout(Context context) {
        this(context, null);
    }

    public TimeInLineTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        timeView = new TextView(context);
        addView(textView);
        // The time is only pinned over the text's bottom-end corner, with no measuring, unlike the
        // kit's layout, which measures the text to fit the time after its last line.
        addView(timeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.BOTTOM));
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTimeText(CharSequence text) {
        timeView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int sizePx) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }
}
