// Stand-in for the live-class SDK (com.baijiayun.livecore.listener): members the app calls.
package com.baijiayun.livecore.listener;

public interface OnCountDownListener {
}
