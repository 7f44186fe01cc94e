/*
 * Binds a FAQ card message and caps the message area and content frame at the card's layout width,
 * so neither grows wider than the card. The card view fills itself from the message through bind.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFaqCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.widget.FaqCardView;

/**
 * Renders a FAQ card message; the bubble and content frame are transparent so the card itself stays visible.
 */
public class CustomFaqCardMessageHolder extends MessageContentHolder {

    private final FaqCardView cardView;

    public CustomFaqCardMessageHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.faq_card_view);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_faq_card_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setMessageBubbleBackground(android.R.color.transparent);
        setMessageBubbleZeroPadding();
        msgContentFrame.setBackgroundResource(android.R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        // The width comes from the card's declared layout params; setting the same params object
        // back requests a new layout.
        ViewGroup.LayoutParams cardLp = cardView.getLayoutParams();
        int faqWidthPx = cardLp.width;
        cardView.setLayoutParams(cardLp);
        // Containers of other types pass through without a width cap.
        if (msgArea instanceof MaxWidthLinearLayout) {
            ((MaxWidthLinearLayout) msgArea).setMaxWidthPx(faqWidthPx);
        }
        if (msgContentFrame instanceof MaxWidthFrameLayout) {
            ((MaxWidthFrameLayout) msgContentFrame).setMaxWidthPx(faqWidthPx);
        }

        // This step and the styling above run even when the message is not a FAQ card; only bind
        // is guarded.
        msgContentFrame.setOnClickListener(null);
        if (msg instanceof CustomFaqCardMessageBean) {
            cardView.bind((CustomFaqCardMessageBean) msg);
        }
    }
}
