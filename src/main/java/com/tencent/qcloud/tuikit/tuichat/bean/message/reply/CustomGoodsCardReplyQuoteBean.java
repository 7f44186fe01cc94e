/*
 * Sets the reply-quote text to the quoted message's extra, the preview label its bean stores.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomGoodsCardReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        setText(messageBean.getExtra());
    }
}
