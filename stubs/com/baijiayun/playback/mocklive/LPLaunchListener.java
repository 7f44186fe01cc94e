// Stand-in for the vendor SDK class com.baijiayun.playback.mocklive.LPLaunchListener (no registry serves it).
package com.baijiayun.playback.mocklive;

public interface LPLaunchListener {
    Object onLaunchSteps(int p0, int p1);
    Object onLaunchSuccess(com.baijiayun.playback.PBRoom p0);
    Object onLaunchError(com.baijiayun.livebase.context.LPError p0);
}
