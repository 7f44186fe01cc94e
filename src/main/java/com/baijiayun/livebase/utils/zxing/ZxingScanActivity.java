package com.baijiayun.livebase.utils.zxing;

public class ZxingScanActivity extends androidx.appcompat.app.AppCompatActivity {
    public static zzhole.H342 b(com.baijiayun.livebase.utils.zxing.ZxingScanActivity p0, android.view.View p1) { return null; }
    public static zzhole.H344 a(com.baijiayun.livebase.utils.zxing.ZxingScanActivity p0, android.view.View p1) { return null; }
}
