/*
 * Handles the result of an offline department search. The JSON body is parsed into a
 * DepartmengtBean. On code 200 with data, the items, show flag and parent chain are stored on the
 * activity. A non-null item list shows the result views, the parent names as tags and the items in
 * a ConfirmPostAdapter. A null list hides those views and shows a no-result toast. The submit
 * button is then set up from the first item's remaining number.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DepartmentItemClickListener2;
import app.listeners.OffLineTagSelectListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui.holder.PostViewHolder;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.ConfirmPostAdapter;
import com.ralnotro.student.modle.DepartmengtBean;

import java.util.ArrayList;
import java.util.List;

public final class OffLineSearchCallback extends DialogCallback {
    public final OffLineSearchActivity activity;

    public OffLineSearchCallback(OffLineSearchActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        OffLineSearchActivity activity = this.activity;
        DepartmengtBean departmengtBean = new Gson().fromJson(response.data, DepartmengtBean.class);
        if (departmengtBean.getCode() == 200) {
            int defaultValue = OffLineSearchActivity.DEFAULT_VALUE;
            if (departmengtBean.getData() != null) {
                DepartmengtBean.DataBean data = departmengtBean.getData();
                activity.items = data.getItems();
                activity.showFlag = data.getShowFlag();
                activity.parents = data.getParents();
                if (activity.items != null) {
                    activity.rlSearchResult.setVisibility(View.VISIBLE);
                    activity.llSearch.setVisibility(View.VISIBLE);
                    activity.rlConfirm.setVisibility(View.VISIBLE);
                    activity.rvList.setVisibility(View.VISIBLE);
                    activity.rlPostSection.setVisibility(View.VISIBLE);
                    ArrayList<String> arrayList = new ArrayList();
                    // The parent names are joined with a trailing dash on each. Parents A and B
                    // give "A-B-", and no parents give an empty buffer. The buffer is later passed
                    // to the submit listener.
                    final StringBuffer stringBuffer = new StringBuffer();
                    if (activity.parents != null) {
                        for (DepartmengtBean.DataBean.ParentsBean next : activity.parents) {
                            arrayList.add(next.getName());
                            stringBuffer.append(next.getName());
                            stringBuffer.append("-");
                        }
                    }
                    SearchTagAdapter searchTagAdapter = new SearchTagAdapter(activity, arrayList);
                    activity.rlPostSection.setAdapter(searchTagAdapter);
                    // Taps on the parent tags are handled by OffLineTagSelectListener, which gets
                    // the activity.
                    activity.rlPostSection.setOnTagClickListener(new OffLineTagSelectListener(activity));

                    activity.rvList.setLayoutManager(new LinearLayoutManager(activity));
                    List<DepartmengtBean.DataBean.ItemsBean> items = activity.items;
                    int i = activity.showFlag;
                    // The show flag from the response is passed to the adapter together with the
                    // items, so the adapter can use it when it binds the rows.
                    RecyclerView.Adapter<PostViewHolder> confirmPostAdapter = new ConfirmPostAdapter(i, items);
                    activity.rvList.setAdapter(confirmPostAdapter);

                    // The first item is always preselected. Its number, compared as the string
                    // "0", decides whether submitting is allowed.
                    if (activity.items != null && !activity.items.isEmpty()) {
                        List<DepartmengtBean.DataBean.ItemsBean> departmentListDepartment = activity.items;
                        final DepartmengtBean.DataBean.ItemsBean dataBean = departmentListDepartment.get(0);
                        if (!dataBean.getNum().equals("0")) {
                            dataBean.setChecked(true);
                            boolean equals = dataBean.getNum().equals("0");
                            activity.subMmit.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
                            activity.subMmit.setText("确定");
                            activity.subMmit.setTextColor(Color.parseColor("#924B00"));
                            // DepartmentItemClickListener2 receives the parent path built above
                            // and the preselected item, so confirming acts on that first item.
                            activity.subMmit.setOnClickListener(new DepartmentItemClickListener2(stringBuffer, dataBean));

                        } else {
                            // A number of exactly "0" still marks the item checked and refreshes
                            // the list. The button then shows the sold-out text in white on gray
                            // and is made not clickable.
                            dataBean.setChecked(true);
                            confirmPostAdapter.notifyDataSetChanged();
                            activity.subMmit.setClickable(false);
                            activity.subMmit.setText("已售罄");
                            activity.subMmit.setTextColor(Color.parseColor("#ffffff"));
                            activity.subMmit.setBackgroundResource(R.drawable.bg_button_gray_gradient_corner);
                        }
                    }

                    return;
                }
                // Reached only when data is present but its item list is null. Every result view
                // is hidden and a no-result toast is shown.
                activity.rlSearchResult.setVisibility(View.GONE);
                activity.llSearch.setVisibility(View.GONE);
                activity.rlConfirm.setVisibility(View.GONE);
                activity.rvList.setVisibility(View.GONE);
                activity.rlPostSection.setVisibility(View.GONE);
                activity.showToast("没有搜索到您要的结果");
            }
        } else {
            activity.showToast(departmengtBean.getMsg());
        }
    }
}
