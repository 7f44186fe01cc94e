// Stand-in for the live-class SDK (com.baijiayun.livecore.context): members the app calls.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;

public class LPSDKContext {

    // GEN LPLiveEEViewModel.java:31 return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
    public Object getGlobalVM() {
        // TODO-BODY
        return null;
    }

    // GEN LPLiveEEViewModel.java:90 return getLPSDKContext().getRoomInfo().graphicLiveConfig;
    public LPGraphicLiveConfigModel getRoomInfo() {
        // TODO-BODY
        return null;
    }

    // GEN LPLiveEEViewModel.java:102 return getLPSDKContext().getWebServer().requestGraphicLiveData(
    public Object getWebServer() {
        // TODO-BODY
        return null;
    }

    // GEN TODO-RET LPLiveEEViewModel.java:104 getLPSDKContext().getRoomToken(),
    public Object getRoomToken() {
        // TODO-BODY
        return null;
    }
}
