// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.LPQuestionSendModel (no registry serves it).
package com.baijiayun.playback.bean.models;

public class LPQuestionSendModel {
}
