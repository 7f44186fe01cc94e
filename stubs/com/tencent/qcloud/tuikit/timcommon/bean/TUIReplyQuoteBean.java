// Stand-in for the Tencent IM UI kit (kit core not served): quoted message model for replies.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
    private TUIMessageBean messageBean;

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
    }

    public void setMessageBean(TUIMessageBean messageBean) {
        this.messageBean = messageBean;
        onProcessReplyQuoteBean(messageBean);
    }

    public TUIMessageBean getMessageBean() {
        return messageBean;
    }
}
