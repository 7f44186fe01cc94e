/*
 * Handles a request result by logging its content, prefixed with "reuslt: ", under the
 * ConnectRelationManager tag.
 */
package sdkcallback;

import request.CallbackResult;
import request.RequestCallback2;
import common.MapBuilder;

public final class ConnectRelationCallback implements RequestCallback2 {

    @Override
    public void onResult(CallbackResult result) {
        String reuslt = result.data.content;
        MapBuilder.appendAndLog(new StringBuilder("reuslt: "), reuslt, "ConnectRelationManager");
    }
}
