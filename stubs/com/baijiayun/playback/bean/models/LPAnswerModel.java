// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.LPAnswerModel (no registry serves it).
package com.baijiayun.playback.bean.models;

public class LPAnswerModel {
}
