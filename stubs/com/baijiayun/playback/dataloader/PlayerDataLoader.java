// Stand-in for the vendor SDK class com.baijiayun.playback.dataloader.PlayerDataLoader (no registry serves it).
package com.baijiayun.playback.dataloader;

public class PlayerDataLoader {
    public static zzhole.H152 v(java.io.File p0, java.io.File p1, okhttp3.ResponseBody p2) { return null; }
    public static zzhole.H183 c(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H184 p(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H185 e(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H416 d(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H417 h(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H418 s(java.lang.String p0, com.baijiayun.network.model.LPShortResult p1) { return null; }
    public static zzhole.H419 n(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H420 i(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H421 k(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H422 o(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H423 w(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H424 b(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H425 m(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H578 r(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H579 a(com.baijiayun.network.model.LPShortResult p0) { return null; }
    public static zzhole.H580 f(com.baijiayun.network.model.LPShortResult p0) { return null; }
}
