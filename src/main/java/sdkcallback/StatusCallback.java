/*
 * Implements the request callback by reading the result's content and the shared log sink from
 * Logger.
 */
package sdkcallback;

import reporting.LogSink;
import log.Logger;
import request.CallbackResult;
import request.RequestCallback2;

public final class StatusCallback implements RequestCallback2 {

    @Override
    public void onResult(CallbackResult result) {
        String reuslt = result.data.content;
        LogSink sink = Logger.sink;
    }
}
