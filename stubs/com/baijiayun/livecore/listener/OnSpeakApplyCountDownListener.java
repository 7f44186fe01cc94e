// Stand-in for the live-class SDK (com.baijiayun.livecore.listener): count-down of a request to speak.
package com.baijiayun.livecore.listener;

public interface OnSpeakApplyCountDownListener {
    void onTimeCountDown(int currentTimer, int maxTimer);

    void onTimeOut();
}
