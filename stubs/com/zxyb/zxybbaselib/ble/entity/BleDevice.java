// Stand-in for the smart pen SDK's BleDevice: one device seen in a Bluetooth LE scan.
package com.zxyb.zxybbaselib.ble.entity;

public class BleDevice {
    public String name;
    public String address;
    public int rssi;
    public int type;
    public byte[] scanRecord;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }
}
