// Stand-in for the live-class SDK (com.baijiayun.livecore.utils): members the app calls.
package com.baijiayun.livecore.utils;

public class LPJsonUtils {
}
