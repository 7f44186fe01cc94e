// Stand-in for the vendor SDK class com.baijiayun.playback.util.PBJsonUtils (no registry serves it).
package com.baijiayun.playback.util;

public class PBJsonUtils {
}
