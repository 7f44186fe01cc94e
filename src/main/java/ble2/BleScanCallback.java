/*
 * Receives scan events: a start notice, each device found, and a stop notice.
 */
package ble2;

import com.zxyb.zxybbaselib.ble.entity.BleDevice;

public interface BleScanCallback {
    void onStartScan();

    void onScanDevice(BleDevice device);

    void onStopScan();
}
