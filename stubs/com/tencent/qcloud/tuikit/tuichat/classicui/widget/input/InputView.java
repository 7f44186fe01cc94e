// Stand-in for the Tencent IM UI kit (kit core not served): chat input of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

public class InputView extends android.widget.LinearLayout {
    public InputView(android.content.Context context) {
        this(context, null);
    }

    public InputView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
