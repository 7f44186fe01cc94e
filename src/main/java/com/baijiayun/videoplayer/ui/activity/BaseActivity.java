package com.baijiayun.videoplayer.ui.activity;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public static Object E(com.baijiayun.videoplayer.ui.activity.BaseActivity p0, int p1, android.content.Intent p2, java.lang.Boolean p3) { return null; }
    public static boolean F(com.baijiayun.videoplayer.ui.activity.BaseActivity p0, java.lang.Boolean p1) { return false; }
}
