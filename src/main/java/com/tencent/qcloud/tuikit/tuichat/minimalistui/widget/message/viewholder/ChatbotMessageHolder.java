/*
 * Binds a chatbot reply to the minimalist text bubble and records the reply as the bubble's select
 * text. While the reply is unfinished, a waiting span follows the text and item clicks are
 * cleared. Color and size come from TUIChatConfigMinimalist's send or receive settings, depending
 * on the side the bubble is laid out on.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.timcommon.util.TextUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatbotMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.minimalistui.TUIChatConfigMinimalist;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class ChatbotMessageHolder extends MessageContentHolder {
    public ChatbotMessageHolder(View itemView) {
        super(itemView);
        // Reuses the inherited timeInLineTextLayout field, which every later bind step writes to.
        timeInLineTextLayout = (TimeInLineTextLayout) itemView.findViewById(R.id.text_message_layout);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Messages of other types return before any view is touched, so the bubble keeps whatever
        // an earlier bind left in it.
        if (!(msg instanceof ChatbotMessageBean)) {
            return;
        }
        final ChatbotMessageBean chatbotMessageBean = (ChatbotMessageBean) msg;
        chatbotMessageBean.setSelectText(chatbotMessageBean.getText());
        applyCustomConfig();
        setOnTimeInLineTextClickListener(chatbotMessageBean);
        // Only unfinished replies lose the item click listener; a finished reply keeps the
        // listener set earlier in the base class.
        if (!chatbotMessageBean.isFinished()) {
            setOnItemClickListener(null);
        }
        // While the reply is still streaming, a waiting indicator follows the text
        if (chatbotMessageBean.getText() != null) {
            // setText replaces the previous content, so the waiting span is appended to fresh text
            // on each bind and never piles up.
            timeInLineTextLayout.getTextView().setText(chatbotMessageBean.getText());
            if (!chatbotMessageBean.isFinished()) {
                timeInLineTextLayout.getTextView().append(TUIChatUtils.getWaitingSpan(timeInLineTextLayout.getContext()));
            }
        } else {
            FaceManager.handlerEmojiText(timeInLineTextLayout.getTextView(), TUIChatService.getAppContext().getString(R.string.no_support_msg), false);
        }
        // Runs last, so URLs anywhere in the final displayed text become links.
        TextUtil.linkifyUrls(timeInLineTextLayout.getTextView());
    }

    /**
     * isLayoutOnStart selects the send settings, otherwise the receive settings; a getter
     * returning -1 means unset, and that property is left as it is.
     */
    public void applyCustomConfig() {
        if (isLayoutOnStart) {
            int sendTextColor = TUIChatConfigMinimalist.getSendTextMessageColor();
            if (sendTextColor != -1) {
                timeInLineTextLayout.setTextColor(sendTextColor);
            }
            int sendTextSize = TUIChatConfigMinimalist.getSendTextMessageFontSize();
            if (sendTextSize != -1) {
                timeInLineTextLayout.setTextSize(sendTextSize);
            }
        } else {
            int receiveTextColor = TUIChatConfigMinimalist.getReceiveTextMessageColor();
            if (receiveTextColor != -1) {
                timeInLineTextLayout.setTextColor(receiveTextColor);
            }
            int receiveTextSize = TUIChatConfigMinimalist.getReceiveTextMessageFontSize();
            if (receiveTextSize != -1) {
                timeInLineTextLayout.setTextSize(receiveTextSize);
            }
        }
    }
}
