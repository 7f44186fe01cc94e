// Stand-in for the vendor SDK class com.hpplay.sdk.source.browser.view.BrowserDeviceView (no registry serves it).
package com.hpplay.sdk.source.browser.view;

public class BrowserDeviceView extends android.widget.FrameLayout {
    public boolean j;
    public java.lang.CharSequence s;
    public BrowserDeviceView(android.content.Context context) {super(context);}
    public BrowserDeviceView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public Object a() { return null; }
}
