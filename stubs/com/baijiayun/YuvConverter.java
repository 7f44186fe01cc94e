// Stand-in for the vendor SDK class com.baijiayun.YuvConverter (no registry serves it).
package com.baijiayun;

public class YuvConverter {
    public static Object a(java.nio.ByteBuffer p0) { return null; }
}
