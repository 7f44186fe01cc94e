// Stand-in for the live-class SDK (com.baijiayun.livecore.listener): roll-call callbacks.
package com.baijiayun.livecore.listener;

public interface OnPhoneRollCallListener {
    /** Answers a roll call. */
    interface RollCall {
        void call();
    }
}
