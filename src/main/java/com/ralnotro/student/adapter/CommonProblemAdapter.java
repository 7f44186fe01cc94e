/*
 * Lists common questions as plain rows showing only each problem's name; the adapter holds no
 * state beyond the list passed in.
 */
package com.ralnotro.student.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.CommonProblemResponse;

import java.util.List;

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemResponse.CommonProblemList.CommonProblem, BaseViewHolder> {

    public CommonProblemAdapter(List<CommonProblemResponse.CommonProblemList.CommonProblem> data) {
        super(R.layout.item_common_problem, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, CommonProblemResponse.CommonProblemList.CommonProblem item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        // Each bind overwrites the title, so a recycled row never shows a previous problem's name.
        tv_title.setText(item.getName());
    }
}
