/*
 * Forwards each service update to the delegate. For non-null info it then records the type-4
 * BrowserInfo in browse statistics under code 2, with milliseconds since startTime. The delegate
 * must be non-null, because it is called without a check.
 */
package app.device.pin;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.data.BrowserInfo;

import app.zenleren.ServiceCallback;
import browser.BrowseStatistics;
import zenleren.callback.ServiceUpdateListener;
import app.storage.ApiUrls;

/** 服务回调转发并统计耗时 */
public final class TimedServiceListener implements ServiceUpdateListener {

    public final ServiceUpdateListener delegate;
    // 记录开始时间, 用于统计耗时
    public final long startTime;

    public TimedServiceListener(ServiceCallback delegate, long startTime) {
        this.delegate = delegate;
        this.startTime = startTime;
    }

    @Override
    public void onServiceUpdated(int what, LelinkServiceInfo info) {
        // Null info is forwarded but not timed.
        if (info == null) {
            delegate.onServiceUpdated(what, null);
        } else {
            delegate.onServiceUpdated(what, info);
            // 打点
            BrowserInfo infos = ApiUrls.getBrowserInfo(4, info);
            BrowseStatistics.getInstance().record(infos, 2, System.currentTimeMillis() - startTime);
        }
    }

}
