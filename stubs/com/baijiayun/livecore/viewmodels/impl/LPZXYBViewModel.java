// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPBleDevice;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPZXYBViewModel extends LPBaseViewModel {

    public LPZXYBViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from SortComparator.java.
    /** Devices with the stronger signal come first. */
    public static int a(LPBleDevice arg0, LPBleDevice arg1) {
        return Integer.compare(arg1.rssi, arg0.rssi);
    }
}
