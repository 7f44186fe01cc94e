// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.CloudVideoItem (no registry serves it).
package com.baijiayun.videoplayer.bean;

public class CloudVideoItem {
}
