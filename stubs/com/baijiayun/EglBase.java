// Stand-in for the vendor SDK class com.baijiayun.EglBase (no registry serves it).
package com.baijiayun;

public class EglBase {
    public static class Context {
    }
}
