// Stand-in for the vendor SDK class com.baijiayun.playback.mocklive.PBRoomImpl (no registry serves it).
package com.baijiayun.playback.mocklive;

public class PBRoomImpl {
    public static Object E(com.baijiayun.playback.mocklive.PBRoomImpl p0, com.baijiayun.download.DownloadModel p1, com.baijiayun.playback.bean.PBRoomData p2) { return null; }
    public static void I(com.baijiayun.playback.mocklive.PBRoomImpl p0, com.baijiayun.playback.bean.PBRoomData p1, java.io.File p2) {}
    public static boolean b(com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel p0) { return false; }
    public static boolean a(Object p0, Object p1) { return false; }
    public static Object a(com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel p0) { return null; }
    public static void x(com.baijiayun.playback.mocklive.PBRoomImpl p0, com.baijiayun.playback.mocklive.PBRoomImpl.d_2 p1, com.baijiayun.playback.bean.PBRoomData p2) {}
    public static Object a0(com.baijiayun.playback.mocklive.PBRoomImpl p0, com.baijiayun.videoplayer.x0_2 p1, java.io.File p2) { return null; }
    public static void t(com.baijiayun.playback.mocklive.PBRoomImpl p0, com.baijiayun.playback.mocklive.PBRoomImpl.d_2 p1, com.baijiayun.playback.bean.PBRoomData p2) {}
    /**
     * Subscribe body of the room's offline-playback source: the SDK reads the downloaded room data
     * of model and emits it. No playback data exists here, so the subscriber is told nothing.
     */
    public static void a(com.baijiayun.playback.mocklive.PBRoomImpl room, java.lang.String name, com.baijiayun.download.DownloadModel model, OfflineEntry entry, Object emitter) {
    }
    public static class d_2 {
    }
    public static class OfflineEntry {
    }
}
