// Stand-in for the live-class SDK (com.baijiayun.livecore.listener): a count-down's callbacks.
package com.baijiayun.livecore.listener;

public interface OnCountDownListener {
    void onTimeCountDown(int remainSeconds, int totalSeconds);

    void onTimeOut();
}
