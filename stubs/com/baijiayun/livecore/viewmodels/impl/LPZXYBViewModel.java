// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPBleDevice;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPZXYBViewModel extends LPBaseViewModel {

    public LPZXYBViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN SortComparator.java:21 return LPZXYBViewModel.a((LPBleDevice) first, (LPBleDevice) second);
    /** Devices with the stronger signal come first. */
    public static int a(LPBleDevice p0, LPBleDevice p1) {
        return Integer.compare(p1.rssi, p0.rssi);
    }
}
