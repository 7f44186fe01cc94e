// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPBleDevice;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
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
