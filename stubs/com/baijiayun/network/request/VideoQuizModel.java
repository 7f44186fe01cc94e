// Stand-in for the vendor SDK class com.baijiayun.network.request.VideoQuizModel (no registry serves it).
package com.baijiayun.network.request;

public class VideoQuizModel {
}
