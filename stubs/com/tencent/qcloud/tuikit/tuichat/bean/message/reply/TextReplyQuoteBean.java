// Stand-in for the Tencent IM UI kit (kit core not served): quoted text of a reply.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class TextReplyQuoteBean extends TUIReplyQuoteBean {
    private String text;

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        text = messageBean == null ? null : messageBean.onGetDisplayString();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
