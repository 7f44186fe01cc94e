/*
 * Shows a placeholder bubble for a chatbot reply that has no text yet. On bind, an animated image
 * starts, the text layout is made visible but emptied, and item clicks are cleared. Color and size
 * follow TUIChatConfigMinimalist's send or receive settings, chosen by isLayoutOnStart, with -1
 * meaning leave unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatbotPlaceholderMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.minimalistui.TUIChatConfigMinimalist;

public class ChatbotPlaceholderMessageHolder extends MessageContentHolder {
    public ChatbotPlaceholderMessageHolder(View itemView) {
        super(itemView);
        timeInLineTextLayout = (TimeInLineTextLayout) itemView.findViewById(R.id.text_message_layout);
        imageView = itemView.findViewById(R.id.content_image_iv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_content_chatbot_placeholder;
    }

    /**
     * Found once in the constructor and reused on every bind.
     */
    ImageView imageView;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Messages of other types return before the animation starts or any view changes.
        if (!(msg instanceof ChatbotPlaceholderMessageBean)) {
            return;
        }
        // 启动动画
        Drawable drawable = imageView.getDrawable();
        // Only a drawable that implements Animatable can be started; any other drawable is shown
        // as is.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        setOnItemClickListener(null);
        timeInLineTextLayout.setVisibility(View.VISIBLE);
        // Emptying the text means a recycled holder never shows an earlier message's text, even
        // though the layout is made visible.
        timeInLineTextLayout.setText("");
        // Styling is reapplied on every bind because the holder may earlier have shown a message
        // from the other side.
        applyCustomConfig();
    }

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
