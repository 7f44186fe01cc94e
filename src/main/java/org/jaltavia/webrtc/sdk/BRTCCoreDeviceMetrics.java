/*
 * Answers native queries about the device: memory, CPU, network type, Wi-Fi strength, and
 * per-stream render statistics gathered through the listener that getRenderStatsListener returns.
 * Each probe catches any exception and returns 0 or an empty string instead of failing the native
 * call.
 */
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.util.Log;

import com.baijiayun.CalledByNative;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRenderStatsListener;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.jaltavia.webrtc.sdk.util.NetworkUtil;
import org.jaltavia.webrtc.sdk.util.WifiUtil;

public class BRTCCoreDeviceMetrics {
    private static final String TAG = "BRTCCoreDeviceMetrics";
    private Context context;
    private Map<String, String> renderStatsInfo = new ConcurrentHashMap<>();
    private BRTCCoreVideoRenderStatsListener renderStatsListener = new BRTCCoreVideoRenderStatsListener() {
        @Override
        public void onStatsUpdate(String s, int i, String s1) {
            Log.v(TAG, "onStatsUpdate: " + s + "_" + i + ", " + s1);
            // The key is the user id, an underscore and the raw stream index; with s "u1" and i 0,
            // the key is "u1_0", and a later update for that stream replaces the earlier entry.
            renderStatsInfo.put(s + "_" + i, s1);
        }
    };

    public BRTCCoreDeviceMetrics(Context context) {
        this.context = context;
    }

    @CalledByNative
    public String getVideoRenderStates(String userId, int streamType) {
        // stream types 0 and 1 share key 0, all others use key 1
        int streamTypeInt = 1;
        if (streamType == 0) {
            streamTypeInt = 0;
        } else if (streamType == 1) {
            streamTypeInt = 0;
        }
        // With userId "u1" and streamType 2, the lookup key is "u1_1"; with streamType 1 it is
        // "u1_0". A key that was never reported yields "".
        String mapKey = userId + "_" + streamTypeInt;
        String info = "";
        if (renderStatsInfo.containsKey(mapKey)) {
            info = renderStatsInfo.get(mapKey);
        }
        return info;
    }

    @CalledByNative
    public int getMemUsage() {
        int appMem = 0;
        try {
            appMem = CpuUtil.getMemUsage(context);
        } catch (Exception e) {

        }
        return appMem;
    }

    @CalledByNative
    public int getAppMemUsage() {
        // Returns the constant 0 whatever the device state.
        return 0;
    }

    @CalledByNative
    public int getAppCpu() {
        int appCpu = 0;
        try {
            appCpu = CpuUtil.getAppCpuUsage();
        } catch (Exception e) {

        }
        return appCpu;
    }

    @CalledByNative
    public int getSysCpu() {
        int sysCpu = 0;
        try {
            sysCpu = CpuUtil.getSystemCpuUsage();
        } catch (Exception e) {

        }
        return sysCpu;
    }

    @CalledByNative
    public String getNetworkType() {
        String netType = "";
        try {
            netType = NetworkUtil.getNetworkType(context);
        } catch (Exception e) {

        }
        return netType;
    }

    @CalledByNative
    public int getWifiStrength() {
        int wifiRssi = 0;
        try {
            // 0 is returned both when the lookup throws and when the utility itself reports 0, so
            // a caller cannot tell the two apart.
            wifiRssi = WifiUtil.getInstance(context).getWifiStrength();
        } catch (Exception e) {

        }
        return wifiRssi;
    }

    public BRTCCoreVideoRenderStatsListener getRenderStatsListener() {
        return renderStatsListener;
    }
}
