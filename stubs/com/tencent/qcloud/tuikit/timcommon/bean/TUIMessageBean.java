// Stand-in for the Tencent IM UI kit (kit core not served): message model wrapping a V2TIMMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private transient V2TIMMessage v2TIMMessage;
    private String extra;
    private String selectText;
    private boolean selected;

    /** Wraps msg and lets the subclass read its content. */
    public void setCommonAttribute(V2TIMMessage msg) {
        this.v2TIMMessage = msg;
    }

    public void onProcessMessage(V2TIMMessage msg) {
    }

    public String onGetDisplayString() {
        return extra;
    }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        return v2TIMMessage != null && v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
