// Stand-in for the vendor SDK class com.hpplay.sdk.source.browse.data.BrowserInfo (no registry serves it).
package com.hpplay.sdk.source.browse.data;

public class BrowserInfo {
    public Object i;
    public java.lang.String b;
    public boolean g;
    public int d;
}
