// Stand-in for the vendor SDK class com.baijiayun.videoplayer.x0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class x0_2 {
    /** The emitter of the stream this object feeds; kept until the SDK has something to push. */
    public Object emitter;

    /** Subscribe body of the SDK's stream: keeps the subscriber's emitter on the owner. */
    public static void a(x0_2 owner, Object emitter) {
        owner.emitter = emitter;
    }
}
