/*
 * Reacts to connectivity broadcasts by pausing or restarting every download in the fragment.
 * firstLoad limits the "network unavailable" toast to once per disconnect, and a stored allStop
 * flag blocks automatic restarts.
 */
package app.callback2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnotro.student.Fragment.CourseDownloadingFragment;

import app.ui2.CommonUtils;

/**
 * 网络变化广播接收器
 * 监听网络状态变化并暂停/恢复下载
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    private final CourseDownloadingFragment fragment;

    public NetworkChangeReceiver(CourseDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取当前网络状态
        CourseDownloadingFragment.NetworkState state = CourseDownloadingFragment.getNetworkState(context);
        // 是否已停止所有下载
        boolean allStop = CommonUtils.getBoolean("allStop", false);

        // After the first disconnect broadcast, firstLoad is false, so repeated disconnect
        // broadcasts stay silent until a connected broadcast sets it true again.
        if (!state.connected) {
            // 网络断开时暂停下载
            fragment.pauseAll(false);
            if (fragment.firstLoad) {
                fragment.showToast("当前网络不可用，下载已暂停");
            }
            fragment.firstLoad = false;
        } else {
            // 网络恢复时重置 firstLoad
            fragment.firstLoad = true;
            // When allStop is true, reconnecting changes nothing; downloads stay as they were.
            if (!allStop) {
                // 移动网络下且 pending 为 false 时暂停；否则继续下载
                if (state.cellular && !fragment.pending) {
                    fragment.pauseAll(false);
                } else {
                    fragment.startAll(false);
                }
            }
        }
    }
}
