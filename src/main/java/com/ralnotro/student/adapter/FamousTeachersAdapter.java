/*
 * Renders each teacher entry of a FeatureLivingBean.DataBean list into the item_famous_teachers
 * row layout. The nested holder looks up the row's three views once. convert then fills them for
 * each item with a learner count whose digits are colored, the schedule name, and the teacher's
 * avatar loaded through Glide with a local fallback image.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.FeatureLivingBean;

import java.util.List;

import app.ui2.EventTracker;

/**
 * 名师堂
 */
public class FamousTeachersAdapter extends BaseQuickAdapter<FeatureLivingBean.DataBean, FamousTeachersAdapter.TeacherViewHolder> {

    public FamousTeachersAdapter(List data) {
        super(R.layout.item_famous_teachers, data);
    }

    /**
     * Binds one teacher row. The schedule name is set only when it is non-empty; otherwise the
     * view's text is cleared.
     */
    @Override
    public final void convert(TeacherViewHolder holder, FeatureLivingBean.DataBean item) {
        // The count comes before a fixed suffix that starts with 人, so indexOf returns the number
        // of digits. For a count of 1234 the text is 1234人已学习 and the span covers characters 0 to
        // 4, which are only the digits.
        String content = item.getSubscribeCount() + "人已学习";
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#C79A00")), 0, ss.toString().indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.peopleNum.setText(ss);

        if (!TextUtils.isEmpty(item.getScheduleName())) {
            holder.scheduleName.setText(item.getScheduleName());
        } else {
            holder.scheduleName.setText("");
        }

        // Without an avatar URL the default drawable is loaded directly into the view, so a
        // recycled row does not keep the previous teacher's picture.
        if (!TextUtils.isEmpty(item.getTeacherAvatar())) {
            EventTracker.glideForContext(mContext.getApplicationContext()).load(item.getTeacherAvatar()).placeholder(R.drawable.touxiang).centerCrop().into(holder.avatar);
        } else {
            EventTracker.glideForContext(mContext.getApplicationContext()).load(R.drawable.touxiang).centerCrop().into(holder.avatar);
        }
    }

    public class TeacherViewHolder extends BaseViewHolder {
        public final TextView scheduleName;
        public final TextView peopleNum;
        public final ImageView avatar;

        public TeacherViewHolder(View view) {
            super(view);
            scheduleName = view.findViewById(R.id.id_living_content);
            peopleNum = view.findViewById(R.id.id_living_people_num);
            avatar = view.findViewById(R.id.id_teacher_iv);
        }
    }
}
