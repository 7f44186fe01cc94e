/*
 * Binds one gift row of a course-detail dialog, putting the gift type and name into two text views
 * and showing the icon only when the gift's refId is non-zero.
 */
package com.ralnotro.student.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseDetailBean;

import java.util.List;

import app.ui.holder.DialogViewHolder;

public class CourseGiftAdapter extends BaseQuickAdapter<Object, DialogViewHolder> {
    public CourseGiftAdapter(List data) {
        super(R.layout.item_course_gift,data);
    }

    @Override
    public final void convert(DialogViewHolder holder, Object o) {
        NewCourseDetailBean.DataBean.GoodsBean.PromGiftListBean dataBean = (NewCourseDetailBean.DataBean.GoodsBean.PromGiftListBean) o;
        String promGiftType = dataBean.getPromGiftType();
        holder.tv_status_dialog.setText(promGiftType);
        String promGiftName = dataBean.getPromGiftName();
        holder.tv_titile_dialog.setText(promGiftName);
        long refId = dataBean.getRefId();
        // A refId of 0 hides the icon; the else branch keeps a recycled row from still showing it.
        if (refId!=0){
            holder.iv_gitf_dialog.setVisibility(View.VISIBLE);
        }else {
            holder.iv_gitf_dialog.setVisibility(View.GONE);
        }
    }
}
