// Stand-in for the vendor SDK class com.baijiayun.playback.bean.PBRoomData (no registry serves it).
package com.baijiayun.playback.bean;

public class PBRoomData {
}
