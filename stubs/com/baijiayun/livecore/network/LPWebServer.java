// Stand-in for the live-class SDK (com.baijiayun.livecore.network): members the app calls.
package com.baijiayun.livecore.network;

public class LPWebServer {
}
