/*
 * Finds the IM message behind a push notification and passes it to
 * MessageReminder.onMessageReceived. It does nothing unless isValidSession accepts the channel,
 * chat id and peer id. If a cached message exists in pendingMessages, or the push has no message
 * ID, it continues at once. Otherwise it asks the SDK message manager to find that one ID, and
 * MessageFetchCallback completes the call.
 */
package im;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.push.TIMPushMessage;

import java.util.Collections;

public final class PushMessageTask implements Runnable {
    public final MessageReminder handler;
    public final int channel;
    public final String chatId;
    public final boolean offline;
    public final String peerId;
    public final TIMPushMessage pushMessage;

    public PushMessageTask(int channel, MessageReminder messageReminder, TIMPushMessage pushMessage, String chatId, String peerId, boolean offline) {
        this.handler = messageReminder;
        this.channel = channel;
        this.chatId = chatId;
        this.peerId = peerId;
        this.pushMessage = pushMessage;
        this.offline = offline;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int channel = this.channel;
        String chatId = this.chatId;
        String peerId = this.peerId;
        boolean offline = this.offline;
        MessageReminder messageReminder = this.handler;
        if (messageReminder.isValidSession(channel, chatId, peerId)) {
            V2TIMMessage message = (V2TIMMessage) messageReminder.pendingMessages.get(this.pushMessage.getMessageID());
            // An empty message ID cannot be looked up, so the task continues with whatever the
            // cache holds, possibly null.
            if (message != null || TextUtils.isEmpty(this.pushMessage.getMessageID())) {
                messageReminder.onMessageReceived(this.pushMessage, message, channel, chatId, peerId, offline);
            } else {
                V2TIMManager.getMessageManager().findMessages(Collections.singletonList(this.pushMessage.getMessageID()), new MessageFetchCallback(channel, messageReminder, this.pushMessage, chatId, peerId, offline));
            }
        }
    }
}
