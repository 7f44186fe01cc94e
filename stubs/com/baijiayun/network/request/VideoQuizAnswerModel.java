// Stand-in for the vendor SDK class com.baijiayun.network.request.VideoQuizAnswerModel (no registry serves it).
package com.baijiayun.network.request;

public class VideoQuizAnswerModel {
}
