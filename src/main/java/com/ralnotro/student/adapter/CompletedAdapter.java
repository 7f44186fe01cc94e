/*
 * Draws completed lessons as a vertical timeline, each row naming a learned item in book-title
 * marks, with connector lines above and below.
 */
package com.ralnotro.student.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import java.util.List;

/**
 *
 * 已完成的适配器
 */
public class CompletedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompletedAdapter(List<String> data) {

        super(R.layout.item_plan_completed, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, String item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        View view_line = holder.getView(R.id.line);
        View view_line1 = holder.getView(R.id.line1);

        // The upper connector is hidden on the first row and the lower one on the last; with a
        // single item, position 0 is also size minus one, so both are hidden.
        if (holder.getAdapterPosition() == 0){
            view_line.setVisibility(View.INVISIBLE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }


        if (holder.getAdapterPosition() == mData.size() - 1){
            view_line1.setVisibility(View.INVISIBLE);
        } else {
            view_line1.setVisibility(View.VISIBLE);
        }

        tv_title.setText("学了《" + item +"》");


    }
}
