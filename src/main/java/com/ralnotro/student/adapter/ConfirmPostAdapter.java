/*
 * Lists selectable posts for confirmation, showing name, remaining quota, tag and a highlighted
 * background on the checked post.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.DepartmengtBean;

import java.util.List;

import app.ui.holder.PostViewHolder;

public class ConfirmPostAdapter extends BaseQuickAdapter<DepartmengtBean.DataBean.ItemsBean, PostViewHolder> {
    /**
     * Fixed at construction; 1 shows the quota line, and any other value hides it with GONE.
     */
    public final int type;

    public ConfirmPostAdapter(int type, List<DepartmengtBean.DataBean.ItemsBean> data) {

        super(R.layout.item_confirm_postlist, data);
        this.type = type;
    }

    @Override
    public final void convert(PostViewHolder holder, DepartmengtBean.DataBean.ItemsBean item) {

        PostViewHolder postViewHolder = holder;


        postViewHolder.post.setText(item.getName());

        if (type == 1) {
            postViewHolder.num.setVisibility(View.VISIBLE);
        } else {
            postViewHolder.num.setVisibility(View.GONE);
        }


        // The quota is compared as text, so only exactly "0" shows sold out; for example "3" gives
        // the remaining-3 label. The text is set even when the view is hidden.
        if (!item.getNum().equals("0")) {
            postViewHolder.num.setText("剩余" + item.getNum() + "名额");
        } else {
            postViewHolder.num.setText("售罄");
        }

        // A null tag is cleared to empty text so a recycled row drops the previous post's tag.
        if (item.getTag() != null) {
            postViewHolder.state.setText(item.getTag());
        } else {
            postViewHolder.state.setText("");
        }

        if (item.isChecked()) {
            postViewHolder.relativeLayout.setBackgroundResource(R.drawable.checked_bg2);
        } else {
            postViewHolder.relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }


}
