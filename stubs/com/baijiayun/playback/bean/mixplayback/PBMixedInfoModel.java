// Stand-in for the vendor SDK class com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel (no registry serves it).
package com.baijiayun.playback.bean.mixplayback;

public class PBMixedInfoModel {
}
