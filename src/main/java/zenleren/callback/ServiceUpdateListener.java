/*
 * A callback that receives a result code together with a single updated service.
 */
package zenleren.callback;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface ServiceUpdateListener {
    void onServiceUpdated(int resultCode, LelinkServiceInfo service);
}
