/*
 * Binds a goods card message. The name, formatted reference id and formatted price fill three text
 * views over a transparent bubble with no padding. A click on the content frame goes through a
 * TaggedClickListener that carries the message, and onGoodsCardClicked hands the reference id and
 * the view's context to GoodsCardNavigator.openGoods.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.GoodsCardNavigator;

import ui.listeners.TaggedClickListener;

public class CustomGoodsCardMessageHolder extends MessageContentHolder {

    private final TextView nameView;
    private final TextView idView;
    private final TextView priceView;

    public CustomGoodsCardMessageHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.goods_card_name);
        idView = itemView.findViewById(R.id.goods_card_id);
        priceView = itemView.findViewById(R.id.goods_card_price);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_goods_card_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // A holder reused for another message type has its texts and click listener cleared, so no
        // stale card data or navigation remains. The transparent bubble styling is not applied in
        // that case.
        if (!(msg instanceof CustomGoodsCardMessageBean)) {
            nameView.setText("");
            idView.setText("");
            priceView.setText("");
            msgContentFrame.setOnClickListener(null);
            return;
        }
        CustomGoodsCardMessageBean goodsMessageBean = (CustomGoodsCardMessageBean) msg;
        setMessageBubbleBackground(android.R.color.transparent);
        setMessageBubbleZeroPadding();
        msgContentFrame.setBackgroundResource(android.R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // The listener carries this bean and is replaced on every bind, so a recycled holder never
        // opens an earlier message's goods.
        msgContentFrame.setOnClickListener(new TaggedClickListener(goodsMessageBean, 13));
        nameView.setText(goodsMessageBean.getGoodsName());
        // goods_card_id is a format string that is filled with the reference id.
        idView.setText(itemView.getContext().getString(R.string.goods_card_id, goodsMessageBean.getRefId()));
        priceView.setText(CustomGoodsCardMessageBean.formatPrice(goodsMessageBean.getPrice()));
    }

    /**
     * The view supplies only the context for navigation; the target comes from the bean's
     * reference id.
     */
    public static void onGoodsCardClicked(CustomGoodsCardMessageBean goodsMessageBean, View view) {
        openGoods(goodsMessageBean, view);
    }

    private static void openGoods(CustomGoodsCardMessageBean goodsMessageBean, View view) {
        GoodsCardNavigator.openGoods(view.getContext(), goodsMessageBean.getRefId());
    }
}
