// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.LPCommentDataModel (no registry serves it).
package com.baijiayun.playback.bean.models;

public class LPCommentDataModel {
}
