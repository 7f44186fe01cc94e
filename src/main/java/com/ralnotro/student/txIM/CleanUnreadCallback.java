/*
 * Logs the outcome of a V2TIMCallback that clears a conversation's unread count. On failure it
 * also logs the error code and the text that ErrorMessageConverter builds from the code and
 * description; nothing else happens in either case.
 */
package com.ralnotro.student.txIM;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;

public final class CleanUnreadCallback implements V2TIMCallback {

    @Override
    public final void onSuccess() {
        Log.e("========>", "cleanConversationUnreadMessageCount success");
    }

    @Override
    public final void onError(int code, String desc) {
        Log.e("========>", "cleanConversationUnreadMessageCount failed, code = " + code
                + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
    }
}
