/*
 * Shows subject tags as a tab-like strip where the checked tag is drawn bold in an accent color
 * with its underline shown. A custom view holder caches the two views so each convert call only
 * updates text and styling.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.BoutiqueTagBean;

import java.util.List;

public class BoutiqueTagAdapter extends BaseQuickAdapter<BoutiqueTagBean.SubjectData.TagItem, BoutiqueTagAdapter.BoutiqueTagViewHolder> {

    public BoutiqueTagAdapter(List<BoutiqueTagBean.SubjectData.TagItem> data) {

        super(R.layout.item_boutique_tag,data);
    }

    @Override
    public final void convert(BoutiqueTagAdapter.BoutiqueTagViewHolder holder, BoutiqueTagBean.SubjectData.TagItem item) {
        BoutiqueTagAdapter.BoutiqueTagViewHolder viewHolder = holder;
        viewHolder.name.setText(item.getTagName());

        // Both branches set line, color and typeface, so a recycled row never keeps another tag's
        // highlight; INVISIBLE keeps the underline's space so rows don't shift when the selection
        // changes.
        if (item.isChecked()){
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.name.setTextColor(Color.parseColor("#FF760B"));
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            viewHolder.line.setVisibility(View.INVISIBLE);
            viewHolder.name.setTextColor(Color.parseColor("#999999"));
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


    }

    public class BoutiqueTagViewHolder extends BaseViewHolder {
        public final TextView name;
        public final View line;

        /**
         * Looks the views up once when the holder is created; the holder is then reused for every
         * item bound to it.
         */
        public BoutiqueTagViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.tv_name);
            this.line =  view.findViewById(R.id.iv_line);
        }
    }
}
