/*
 * A callback that receives a result code together with a list of discovered services.
 */
package zenleren.callback;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface ServiceListListener {
    void onServiceList(int resultCode, List<LelinkServiceInfo> services);
}
