// Stand-in for the vendor SDK class com.baijiayun.livebase.context.LPError (no registry serves it).
package com.baijiayun.livebase.context;

public class LPError {
    private java.lang.String mMessage;
    private Object mCode;
    public java.lang.String getMessage() { return mMessage; }
    public Object getCode() { return mCode; }
}
