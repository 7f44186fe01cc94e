// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.LPCustomImageGiftModel (no registry serves it).
package com.baijiayun.playback.bean.models;

public class LPCustomImageGiftModel {
}
