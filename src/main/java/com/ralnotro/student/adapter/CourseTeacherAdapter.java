/*
 * Shows teacher avatars in a horizontal strip, loading each as a circle-cropped image with the
 * same default drawable as placeholder and on error. The row count is capped at maxCount so only
 * as many avatars as fit are drawn.
 */
package com.ralnotro.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CourseListBean;

import java.util.List;

import app.ui2.EventTracker;

public class CourseTeacherAdapter extends BaseQuickAdapter {
    public final int maxCount;

    public CourseTeacherAdapter(int maxcount,List data) {
        super(R.layout.course_members_item,data);
        this.maxCount = maxcount;
    }

    @Override
    public final void convert(BaseViewHolder v, Object o) {
        String avatar = ((CourseListBean.DataBean.CourseBean.TeacherInfoBean) o).getAvatar();
        EventTracker.glideForContext(mContext).load(avatar).circleCrop()
                .placeholder(R.drawable.touxiang)
                .error(R.drawable.touxiang)
                .into((ImageView) v.getView(R.id.iv_avatar));
    }

    @Override
    public final int getItemCount() {
        // With maxCount 3 and 5 teachers only the first 3 bind; a cap of 0 shows none.
        return Math.min(getData().size(), maxCount);
    }
}
