// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.VideoQuizListModel (no registry serves it).
package com.baijiayun.videoplayer.bean;

public class VideoQuizListModel {
}
