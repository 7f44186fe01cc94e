// Stand-in for the vendor SDK class com.baijiayun.network.HttpException (no registry serves it).
package com.baijiayun.network;

public class HttpException {
    private int mCode;
    public HttpException(int p0, java.lang.String p1) {}
    public int getCode() { return mCode; }
}
