/*
 * Passes a resource-position result to the SdkManager banner listener: the content on success, or
 * null on failure, and nothing if no listener is set.
 */
package sdkcallback;

import log.Logger;
import request.CallbackResult;
import request.RequestCallback2;
import app.zenleren.SdkManager;

public final class ResPositionCallback implements RequestCallback2 {

    @Override
    public void onResult(CallbackResult result) {
        // A null result, null data or any nonzero code counts as failure; the listener still gets
        // a call, with null.
        if (result == null || result.data == null || result.data.code != 0) {
            Logger.logMessage("AuthSDK", "requestResPosition,result is null");
            if (SdkManager.getInstance().bannerListener != null) {
                SdkManager.getInstance().bannerListener.updateBannerData(null);
            }
            return;
        }
        String reuslt = result.data.content;
        Logger.logMessage("AuthSDK", "requestResPosition,updateBannerData");
        if (SdkManager.getInstance().bannerListener != null) {
            SdkManager.getInstance().bannerListener.updateBannerData(reuslt);
        }
    }
}
