/*
 * Binds a three-level subject tree whose rows are told apart by view type: 0 for
 * ExpandableSubjectGroup, 1 for SubjectExpandableItem and 2 for SubjectItem. The first two levels
 * show name, answered and total counts plus an open or close icon matching their expanded state.
 * They route both whole-row clicks and clicks on the rl_shrink area to level-specific listeners
 * given the holder, adapter and item, while the third level only sets text and a row click. The
 * constructor starts with no data and registers no layouts itself.
 */
package com.ralnotro.student.adapter.questionbank;

import expandable.FirstLevelClickListener;
import expandable.FirstLevelShrinkListener;
import expandable.SecondLevelClickListener;
import expandable.SecondLevelShrinkListener;
import expandable.ThirdLevelClickListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralnotro.student.R;

import apimodel.SubjectExpandableItem;
import apimodel.SubjectItem;
import apimodel.ExpandableSubjectGroup;

public class BExpandableAdapter extends BaseMultiItemQuickAdapter {
    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MultiItemEntity multiItem = (MultiItemEntity) item;
        // The view type picks the cast, so a view type that disagrees with the entity's class
        // throws ClassCastException; types other than 0 to 2 leave the row showing whatever a
        // recycled holder last held.
        switch (holder.getItemViewType()) {
            case 0:
                ExpandableSubjectGroup subject = (ExpandableSubjectGroup) multiItem;
                holder.setText(R.id.tv_course_name, subject.getSubEleName())
                        .setImageResource(R.id.iv_pass_through_status, subject.isExpanded() ? R.drawable.question_bank_brush_close : R.drawable.question_bank_brush_open);
                holder.setText(R.id.tv_course_pass_num, String.valueOf(subject.getAnswerCount()));
                holder.setText(R.id.tv_course_total_num, String.valueOf(subject.getCount()));
                holder.itemView.setOnClickListener(new FirstLevelClickListener(holder, this, subject));
                holder.setOnClickListener(R.id.rl_shrink, new FirstLevelShrinkListener(holder, this, subject));

                break;
            case 1:
                SubjectExpandableItem subItem = (SubjectExpandableItem) multiItem;
                holder.setText(R.id.tv_course_name, subItem.getSubEleName())
                        .setImageResource(R.id.iv_pass_through_status, subItem.isExpanded() ? R.drawable.question_bank_brush_close : R.drawable.question_bank_brush_open);
                holder.setText(R.id.tv_course_pass_num, String.valueOf(subItem.getAnswerCount()));
                holder.setText(R.id.tv_course_total_num, String.valueOf(subItem.getCount()));
                holder.itemView.setOnClickListener(new SecondLevelClickListener(holder, this, subItem));
                holder.setOnClickListener(R.id.rl_shrink, new SecondLevelShrinkListener(holder, this, subItem));
                break;
            case 2:
                SubjectItem subjectItem = (SubjectItem) multiItem;
                holder.setText(R.id.tv_course_name, subjectItem.getSubEleName());
                holder.setText(R.id.tv_course_pass_num, String.valueOf(subjectItem.getAnswerCount()));
                holder.setText(R.id.tv_course_total_num, String.valueOf(subjectItem.getCount()));
                // Argument order here is adapter, item, holder, unlike the holder-first listeners
                // of the two upper levels.
                holder.itemView.setOnClickListener(new ThirdLevelClickListener(this, subjectItem, holder));

                break;
        }
    }

    protected BExpandableAdapter() {
        super(null);
    }
}
