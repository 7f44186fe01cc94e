/*
 * Lists a user's mistake-correction entries. Each row shows the user's feedback text and time, the
 * current user's avatar, and the teacher's answer only when there is one. All texts are sized from
 * a font-size setting read once, when the adapter is built.
 */
package com.ralnotro.student.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MistakeCorrectBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import text.StringUtils2;

/**
 * 错题订正内容适配器
 */

public class MistakeContentAdapter extends BaseQuickAdapter {
    /**
     * Base size in sp, and every text view uses two less, so the fallback 16 gives 14 sp. It is
     * read only in the constructor, so a changed setting needs a new adapter or an assignment here
     * before rebinding.
     */
    public int fontSize;

    public MistakeContentAdapter(List data) {
        super(R.layout.mistake_content_item, data);
        fontSize = StringUtils2.getInt("fontSize", 16);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        MistakeCorrectBean data = (MistakeCorrectBean) item;
        int position = helper.getLayoutPosition();
        ImageView ivIcon = helper.getView(R.id.iv_my_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTeacherTitle = helper.getView(R.id.tv_teacher_reply);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvReply = helper.getView(R.id.tv_my_content);
        TextView tvTeacher = helper.getView(R.id.tv_teacher_content);

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 2);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 2);
        tvReply.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 2);
        tvTeacherTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 2);
        tvTeacher.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 2);

        LinearLayout llTeacher = helper.getView(R.id.ll_teacher_content);
        // A null or empty answer hides the whole teacher block. The visible branch sets the text,
        // so a recycled row does not show an old answer.
        if (data.getTeacherAnswer() == null || data.getTeacherAnswer().equals("")){
            llTeacher.setVisibility(View.GONE);
        } else {
            llTeacher.setVisibility(View.VISIBLE);
            tvTeacher.setText(data.getTeacherAnswer());
        }

        tvReply.setText(data.getFeedBackContent());
        // feedBackTime is taken as milliseconds since the epoch and formatted in the device's
        // default time zone.
        Date date = new Date(data.getFeedBackTime());
        tvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date));
        // The avatar comes from stored preferences, not from the item, so every row shows the same
        // picture.
        String header = PrefsStore.getInstance().getString("avatar", "");
        EventTracker.glideForContext(mContext).load(header).dontAnimate().placeholder(R.drawable.touxiang).into(ivIcon);
    }
}
