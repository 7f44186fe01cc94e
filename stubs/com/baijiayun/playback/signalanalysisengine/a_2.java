// Stand-in for the vendor SDK class com.baijiayun.playback.signalanalysisengine.a_2 (no registry serves it).
package com.baijiayun.playback.signalanalysisengine;

public class a_2 {
}
