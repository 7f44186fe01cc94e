// Stand-in for the vendor SDK class com.baijiahulian.common.cropperv2.PhotoSelectActivity (no registry serves it).
package com.baijiahulian.common.cropperv2;

public class PhotoSelectActivity extends androidx.appcompat.app.AppCompatActivity {
    public static Object b(com.baijiahulian.common.cropperv2.PhotoSelectActivity p0, java.lang.Boolean p1) { return null; }
    public static Object a(com.baijiahulian.common.cropperv2.PhotoSelectActivity p0, java.lang.Boolean p1) { return null; }
}
