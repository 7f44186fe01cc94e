// Stand-in for the vendor SDK class com.baijiayun.playback.mocklive.LPLaunchListener (no registry serves it).
package com.baijiayun.playback.mocklive;

public interface LPLaunchListener {
    void onLaunchSteps(int p0, int p1);
    void onLaunchSuccess(com.baijiayun.playback.PBRoom p0);
    void onLaunchError(com.baijiayun.livebase.context.LPError p0);
}
