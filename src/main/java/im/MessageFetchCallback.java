/*
 * Receives the result of a message lookup and continues with the owner's onMessageReceived,
 * passing the push message, channel, chat id, peer id and offline flag captured at construction.
 * Both the success and the error path make that call. On success it uses the first message found.
 * When the result is null or empty, or the lookup fails, it falls back to the owner's
 * pendingMessages entry for the push message's ID, which may be null.
 */
package im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.push.TIMPushMessage;

import java.util.List;

public final class MessageFetchCallback implements V2TIMValueCallback {
    public final MessageReminder owner;
    public final TIMPushMessage pushMessage;
    public final int channel;
    public final String chatId;
    public final String peerId;
    public final boolean offline;

    @Override // com.tencent.imsdk.v2.V2TIMValueCallback
    public final void onError(int code, String desc) {
        MessageReminder messageReminder = this.owner;
        messageReminder.onMessageReceived(this.pushMessage, (V2TIMMessage) messageReminder.pendingMessages.get(this.pushMessage.getMessageID()), this.channel, this.chatId, this.peerId, this.offline);
    }

    public MessageFetchCallback(int channel, MessageReminder owner, TIMPushMessage pushMessage, String chatId, String peerId, boolean offline) {
        this.owner = owner;
        this.pushMessage = pushMessage;
        this.channel = channel;
        this.chatId = chatId;
        this.peerId = peerId;
        this.offline = offline;
    }

    @Override // com.tencent.imsdk.v2.V2TIMValueCallback
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // With a result list of two messages only the first is passed on; an empty list uses the
        // cached entry instead.
        V2TIMMessage message = (list == null || list.isEmpty()) ? (V2TIMMessage) this.owner.pendingMessages.get(this.pushMessage.getMessageID()) : (V2TIMMessage) list.get(0);
        this.owner.onMessageReceived(this.pushMessage, message, this.channel, this.chatId, this.peerId, this.offline);
    }
}
