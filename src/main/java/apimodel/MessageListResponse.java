/*
 * Carries a list of notification messages plus the reply's timestamp. Each message has a title,
 * content, type codes, a reference id, creation and update times and a read flag. markAsRead is
 * the one mutator, flipping the read flag on a single item.
 */
package apimodel;

import java.util.List;

public final class MessageListResponse {
    private int code;
    private List<MessageItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<MessageItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static final class MessageItem {
        private boolean read;
        private long createTime;
        private String messageContent;
        private String messageTitle;
        private int messageType;
        private long notificationMessageId;
        private int notificationType;
        private long refId;
        private long updateTime;

        /**
         * Reads false when the reply omits read.
         */
        public boolean isRead() {
            return read;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public int getMessageType() {
            return messageType;
        }

        public long getNotificationMessageId() {
            return notificationMessageId;
        }

        public long getRefId() {
            return refId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * Sets read on this in-memory item only and sends nothing to the server. There is no
         * method here to clear it again.
         */
        public void markAsRead() {
            read = true;
        }
    }
}
