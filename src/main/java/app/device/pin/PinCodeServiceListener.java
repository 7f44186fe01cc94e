/*
 * Wraps a service-update listener for pin-code lookups. Each update is logged and passed to the
 * delegate. For non-null info, the type-4 BrowserInfo is then recorded in browse statistics under
 * code 5, with the time elapsed since startTime.
 */
package app.device.pin;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.data.BrowserInfo;

import app.zenleren.ServiceCallback;
import browser.BrowseStatistics;
import zenleren.callback.ServiceUpdateListener;
import app.storage.ApiUrls;
import log.Logger;

/** pin 码服务监听 */
public final class PinCodeServiceListener implements ServiceUpdateListener {

    public final ServiceUpdateListener delegate;
    // 记录开始时间, 用于统计耗时
    public final long startTime;

    public PinCodeServiceListener(ServiceCallback delegate, long startTime) {
        this.delegate = delegate;
        this.startTime = startTime;
    }

    @Override
    public void onServiceUpdated(int what, LelinkServiceInfo info) {
        // With no delegate, the update is dropped and no statistics are recorded.
        if (delegate == null) {
            Logger.i("Device", "addPinCodeServiceInfo ignore");
            return;
        }

        if (info == null) {
            Logger.i("Device", "addPinCodeServiceInfo invalid info");
            // A null result is still forwarded so the delegate learns the lookup gave nothing, but
            // it is not timed.
            delegate.onServiceUpdated(what, null);
        } else {
            Logger.i("Device", "addPinCodeServiceInfo " + info.a.a + "/" + info.a.c);
            delegate.onServiceUpdated(what, info);
            // 打点
            BrowserInfo infos = ApiUrls.getBrowserInfo(4, info);
            // For this to be elapsed milliseconds, startTime must come from
            // System.currentTimeMillis().
            BrowseStatistics.getInstance().record(infos, 5, System.currentTimeMillis() - startTime);
        }
    }

}
