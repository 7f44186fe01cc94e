// Stand-in for CretinAutoUpdate's DownloadInfo: an app update to download, in the short field names
// the callers set (a = apk url, c = version code, d = version name, e = update log, f = forced flag).
package com.cretin.www.cretinautoupdatelibrary.model;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    /** apk download url */
    public String a;
    /** file size text */
    public String b;
    /** version code */
    public int c;
    /** version name */
    public String d;
    /** update log */
    public String e;
    /** 1 = forced update, 0 = optional */
    public int f;

    public String getApkUrl() {
        return a;
    }

    public int getProdVersionCode() {
        return c;
    }

    public String getProdVersionName() {
        return d;
    }

    public String getUpdateLog() {
        return e;
    }

    public boolean isForceUpdate() {
        return f == 1;
    }
}
