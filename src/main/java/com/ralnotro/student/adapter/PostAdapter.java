/*
 * Binds department items to a post list row. It shows each name and, in mode 1, a remaining-quota
 * text.
 */
package com.ralnotro.student.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.DepartmengtBean;

import java.util.List;

import app.ui.holder.PostCountViewHolder;

public class PostAdapter extends BaseQuickAdapter<DepartmengtBean.DataBean.ItemsBean, PostCountViewHolder> {

    /**
     * Only 1 shows the count view, and every other value hides it.
     */
    public final int mode;

    public PostAdapter(int mode, List<DepartmengtBean.DataBean.ItemsBean> mData) {
        super(R.layout.item_postlist, mData);
        this.mode = mode;
    }

    @Override
    public final void convert(PostCountViewHolder helper, DepartmengtBean.DataBean.ItemsBean item) {
        helper.postView.setText(item.getName());
        if (mode == 1) {
            helper.numView.setVisibility(View.VISIBLE);
        } else {
            helper.numView.setVisibility(View.GONE);
        }
        // The count text is set in both modes. A count of "0" reads as sold out, and any other
        // string as remaining places, so "3" shows 剩余3名额.
        if(!item.getNum().equals("0")) {
            helper.numView.setText("剩余" + item.getNum()+"名额");
        }else{
            helper.numView.setText("售罄");
        }


    }
}
