// Stand-in for the live-class SDK (com.baijiayun.livecore.context): members the app calls.
package com.baijiayun.livecore.context;

public class LPSDKContext {
}
