/*
 * Forwards each browse update's service info to DeviceRegistry; the integer passed alongside it is
 * ignored, so only the info object reaches the registry.
 */
package app.zenleren;

import app.logupload.DeviceRegistry;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import zenleren.callback.ServiceUpdateListener;

public final class BrowseForwarderOne implements ServiceUpdateListener {
    @Override
    public final void onServiceUpdated(int i, LelinkServiceInfo zenlerenServiceInfo) {
        DeviceRegistry.addServiceInfo(zenlerenServiceInfo);
    }
}
