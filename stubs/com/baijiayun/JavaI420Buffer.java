// Stand-in for the vendor SDK class com.baijiayun.JavaI420Buffer (no registry serves it).
package com.baijiayun;

public class JavaI420Buffer {
    public static Object a(java.nio.ByteBuffer p0) { return null; }
}
