// Stand-in for SmartRefreshLayout 1.x ClassicsHeader: a text row with the refresh state. Inside the
// stand-in SmartRefreshLayout the platform refresh spinner is shown instead, so there it is dropped.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";

    protected final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setText(REFRESH_HEADER_PULLING);
        addView(titleText);
    }

    public ClassicsHeader setAccentColor(int color) {
        titleText.setTextColor(color);
        return this;
    }
}
