// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.a (obfuscated; no registry serves it): the play info of one cast session.
package com.hpplay.sdk.source.bean;

public class a_2 {
    /** Session kind: 1 is a DA (non-seekable) session. */
    public int r;
    /** Id of the play session on the receiver. */
    public String sessionId;

    public String b() {
        return sessionId;
    }
}
