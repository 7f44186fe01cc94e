/*
 * Logs a failed disconnect-TV request when the result, its response or the response content is
 * null; otherwise it does nothing.
 */
package cast;

import log.Logger;

import request.CallbackResult;
import request.RequestCallback2;

public final class DisconnectTvCallback implements RequestCallback2 {
    @Override
    public void onResult(CallbackResult paramCallbackResult) {
        if (paramCallbackResult == null || paramCallbackResult.response == null
                || paramCallbackResult.response.content == null) {
            Logger.info("PublicCastClient", "disconnectTV  failed");
            return;
        }
    }
}
