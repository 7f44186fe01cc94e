// Stand-in for the vendor SDK class com.baijiayun.TextureViewRenderer (no registry serves it).
package com.baijiayun;

public class TextureViewRenderer {
    public static Object a(com.baijiayun.TextureViewRenderer p0, int p1, int p2) { return null; }
}
