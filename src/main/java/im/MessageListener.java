/*
 * Receives new-message events from the IM SDK and posts each message to the owner's mainHandler
 * inside a TaskRunnable, so the handling runs on that handler's thread rather than inside the SDK
 * callback.
 */
package im;

import app.callbacks2.TaskRunnable;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

public final class MessageListener extends V2TIMAdvancedMsgListener {
    public final MessageReminder owner;

    public MessageListener(MessageReminder messageReminder) {
        this.owner = messageReminder;
    }

    @Override // com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
    public final void onRecvNewMessage(V2TIMMessage message) {
        this.owner.mainHandler.post(new TaskRunnable(14, this, message));
    }
}
