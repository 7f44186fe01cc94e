// Stand-in for the vendor SDK class com.baijiayun.playback.bean.ExpressionData (no registry serves it).
package com.baijiayun.playback.bean;

public class ExpressionData {
}
