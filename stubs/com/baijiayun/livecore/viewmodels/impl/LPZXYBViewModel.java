// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPBleDevice;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPZXYBViewModel extends LPBaseViewModel {

    public LPZXYBViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN SortComparator.java:21 return LPZXYBViewModel.a((LPBleDevice) first, (LPBleDevice) second);
    public static int a(LPBleDevice p0, LPBleDevice p1) {
        // TODO-BODY
        return 0;
    }
}
