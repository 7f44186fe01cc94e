/*
 * Returns the name of the Wi-Fi network the device is connected to, with surrounding quotes
 * removed. It returns null when SSID collection is switched off in LPConstants, Wi-Fi is off or
 * unavailable, fine location permission is missing on Android 10 and later, or the system reports
 * its unknown-SSID placeholder.
 */
package com.baijiayun.livebase.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;

import androidx.core.content.ContextCompat;

public class WifiUtils {

    /**
     * @return wifi name
     */
    public static String getConnectedWifiName(Context context) {
        String ssid = null;
        if (context == null) {
            return null;
        }
        // A global opt-out flag, checked before any system service is touched.
        if (!LPConstants.enableCollectSSID) {
            return null;
        }
        // The WifiManager is taken from the application context rather than the caller's context.
        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        if (!wifiManager.isWifiEnabled()) {
            return null;
        }
        // Android 10+ needs fine location permission to read the SSID
        int intGps = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intGps = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (intGps != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) return null;
        // Android wraps the SSID in double quotes when it decodes as UTF-8; for example
        // "\"Office\"" becomes Office here.
        ssid = wifiInfo.getSSID();
        if (!TextUtils.isEmpty(ssid)) {
            if (!ssid.equals("<unknown ssid>")) {
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        // The unknown-SSID placeholder maps to null; an empty SSID is returned unchanged.
        return "<unknown ssid>".equals(ssid) ? null : ssid;
    }
}
