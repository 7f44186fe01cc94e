// Stand-in for the live-class SDK (com.baijiayun.livecore.models): a smart-pen device found over Bluetooth.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPBleDevice extends LPJsonModel {
    public String name;
    public String address;
    /** Signal strength in dBm. */
    public int rssi;
}
