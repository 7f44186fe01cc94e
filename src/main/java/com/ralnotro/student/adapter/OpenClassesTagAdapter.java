/*
 * Binds open-class tag items to rows that have a name and an underline. The checked tag gets bold
 * gold text and a visible line, while the others stay grey, normal weight and without a line.
 * Selection is read from each TagItem's isChecked on every bind, so the highlight moves only after
 * the items change and the adapter is notified.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.TagListResponse;

import java.util.List;

public class OpenClassesTagAdapter extends BaseQuickAdapter<TagListResponse.TagList.TagItem, OpenClassesTagAdapter.TagViewHolder> {

    public OpenClassesTagAdapter(List<TagListResponse.TagList.TagItem> mData) {
        super(R.layout.item_openclass_tag, mData);
    }

    @Override
    public final void convert(TagViewHolder helper, TagListResponse.TagList.TagItem item) {
        helper.nameView.setText(item.getName());
        // Both branches set visibility, color and typeface, so a recycled holder does not keep the
        // previous row's styling.
        if (item.isChecked()) {
            helper.lineView.setVisibility(View.VISIBLE);
            helper.nameView.setTextColor(Color.parseColor("#BF9B00"));
            helper.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // INVISIBLE, unlike GONE, keeps the line's space, so the row's size does not change
            // with selection.
            helper.lineView.setVisibility(View.INVISIBLE);
            helper.nameView.setTextColor(Color.parseColor("#999999"));
            helper.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Holder that looks up the name and line views once per inflated row.
     */
    public class TagViewHolder extends BaseViewHolder {

        public final TextView nameView;
        public final View lineView;

        public TagViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            lineView = itemView.findViewById(R.id.iv_line);
        }
    }
}
