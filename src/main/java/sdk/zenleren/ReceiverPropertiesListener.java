/*
 * Callback contract that delivers a ReceiverProperties object for a receiver.
 */
package sdk.zenleren;

import com.hpplay.sdk.source.bean.ReceiverProperties;

public interface ReceiverPropertiesListener {
    public void onReceiverInfo(ReceiverProperties receiverProperties);
}
