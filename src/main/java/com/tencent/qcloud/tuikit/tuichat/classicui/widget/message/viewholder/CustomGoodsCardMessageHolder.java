package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.GoodsCardNavigator;

/**
 * Goods card message row of the classic chat UI. A tap on the card opens the goods named by the
 * card's ref id, as in the minimalist UI.
 */
public class CustomGoodsCardMessageHolder extends RecyclerView.ViewHolder {
    public CustomGoodsCardMessageHolder(View itemView) {
        super(itemView);
    }

    public static void onGoodsCardClicked(CustomGoodsCardMessageBean goodsMessageBean, View view) {
        GoodsCardNavigator.openGoods(view.getContext(), goodsMessageBean.getRefId());
    }
}
