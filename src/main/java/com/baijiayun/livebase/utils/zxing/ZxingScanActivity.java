/*
 * An AppCompat activity with two static helpers taking the activity and a view; both return null.
 */
package com.baijiayun.livebase.utils.zxing;

public class ZxingScanActivity extends androidx.appcompat.app.AppCompatActivity {
    public static Object b(com.baijiayun.livebase.utils.zxing.ZxingScanActivity p0, android.view.View p1) { return null; }
    public static Object a(com.baijiayun.livebase.utils.zxing.ZxingScanActivity p0, android.view.View p1) { return null; }
}
