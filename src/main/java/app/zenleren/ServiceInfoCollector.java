/*
 * Builds up parse results from service updates. Each update is wrapped with its integer code and
 * the config's URL, then appended to a list that belongs to the caller. After each append, the
 * whole list goes to the manager's parseResultListener.
 */
package app.zenleren;

import com.hpplay.sdk.source.bean.ServiceInfoParseBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import config.ServiceConfig;
import java.util.ArrayList;
import java.util.List;
import zenleren.callback.ServiceUpdateListener;

public final class ServiceInfoCollector implements ServiceUpdateListener {

    public final List list;

    public final ServiceConfig serviceConfig;

    public final SdkManager manager;

    public ServiceInfoCollector(SdkManager sdkManager, ServiceConfig serviceConfig, ArrayList arrayList) {
        this.manager = sdkManager;
        this.serviceConfig = serviceConfig;
        // The caller's list is kept rather than copied, so the caller sees every entry added here.
        this.list = arrayList;
    }

    @Override
    public final void onServiceUpdated(int i, LelinkServiceInfo zenlerenServiceInfo) {
        String url = this.serviceConfig.url;
        this.list.add(new ServiceInfoParseBean(i, zenlerenServiceInfo, url == null ? null : url));
        // The full accumulated list is reported each time: after three updates the listener has
        // been called three times, the last time with three entries.
        this.manager.parseResultListener.onParseResult(this.list);
    }
}
