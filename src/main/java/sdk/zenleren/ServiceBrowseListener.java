/*
 * Callback contract for newly found services and for status changes of a known LelinkServiceInfo.
 */
package sdk.zenleren;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface ServiceBrowseListener {


    public void onServiceFound(int type, LelinkServiceInfo info);


    public void onServiceChanged(LelinkServiceInfo info, int type, int status);

}
