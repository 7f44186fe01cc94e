// Stand-in for the vendor SDK class com.baijiayun.videoplayer.listeners.OnPlayerErrorListener (no registry serves it).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayerErrorListener {
    void onError(com.baijiayun.livebase.context.LPError p0);
}
