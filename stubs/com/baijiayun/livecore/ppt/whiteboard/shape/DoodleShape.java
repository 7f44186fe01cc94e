// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard.shape): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class DoodleShape {
}
