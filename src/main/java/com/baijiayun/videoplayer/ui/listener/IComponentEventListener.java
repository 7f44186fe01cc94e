package com.baijiayun.videoplayer.ui.listener;

import android.os.Bundle;

/** Receives the events a component of the player container sends out. */
public interface IComponentEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
