/*
 * Builds the per-question result screen from a class result response. When the response holds
 * items, they are sorted with QuestionTypeComparator and numbered from 1 in that order. They are
 * then grouped by question type into MyclassResultGroupBean objects, which are stored on the
 * activity as groups. After that the error view and the title list adapter are wired, and ivSubPop
 * is shown or hidden by the first item's mark status. A null or empty item list hides rlMain, null
 * data changes nothing, and a code other than 200 shows msg as a toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.MyclassResultGroupBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import app.listener.ViewClickDispatcher;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class ClassResultCallback2 extends DialogCallback {
    public final ClassResultSubActivity activity;

    public ClassResultCallback2(ClassResultSubActivity activity, Activity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;
        ClassResultBean successDisplay = new Gson().fromJson(httpResult.data, ClassResultBean.class);
        int dispatchCommand = successDisplay.getCode();
        ClassResultSubActivity classResultSubActivity = this.activity;
        if (dispatchCommand == 200) {
            if (successDisplay.getData() != null) {
                ClassResultBean.DataBean data = successDisplay.getData();
                data.getCourseId();

                if (data.getItemData() != null && data.getItemData().size() > 0) {
                    classResultSubActivity.rlMain.setVisibility(View.VISIBLE);
                    // The activity keeps the server's list object itself, and the sort and
                    // numbering below change that list in place.
                    classResultSubActivity.items = data.getItemData();
                    Collections.sort(classResultSubActivity.items, new QuestionTypeComparator());
                    for (int i = 0; i < classResultSubActivity.items.size(); i++) {
                        ClassResultBean.DataBean.ItemDataBean itemDataBean = classResultSubActivity.items.get(i);
                        // Numbers follow the sorted order, not the server order: the fourth item
                        // after sorting gets 4 whatever its original position.
                        itemDataBean.setQuestionNumber(i + 1);
                    }
                    // A TreeMap keeps the groups in ascending question type order. For example,
                    // items with types 3, 1 and 3 give a group for type 1 with one item and then a
                    // group for type 3 with two items.
                    Map<Integer, MyclassResultGroupBean> groupMap = new TreeMap<>();
                    for (ClassResultBean.DataBean.ItemDataBean item : classResultSubActivity.items) {
                        MyclassResultGroupBean group = groupMap.get(item.getQuestionType());
                        if (group == null) {
                            group = new MyclassResultGroupBean();
                            group.setQuestionType(item.getQuestionType());
                            group.setItems(new ArrayList<>());
                            groupMap.put(item.getQuestionType(), group);
                        }
                        // Because items are visited in sorted order, each group's items keep the
                        // same order as their question numbers.
                        group.getItems().add(item);
                    }

                    Collection<MyclassResultGroupBean> groupCollection = groupMap.values();  // 获取 Collection<MyclassResultGroupBean>
                    Gson gson = new Gson();
                    String json = gson.toJson(new ArrayList<>(groupCollection)); // 转换为 ArrayList 后再转为 JSON
                    // The groups are copied into a new ArrayList in the map's key order.
                    classResultSubActivity.groups =new ArrayList<>(groupCollection);

                    // The error view dispatches its taps through ViewClickDispatcher with code 24.
                    classResultSubActivity.findViewById(R.id.error).setOnClickListener(new ViewClickDispatcher(classResultSubActivity, 24));

                    // TitleAdapter is an inner class of the activity, so it is created through the
                    // activity instance.
                    classResultSubActivity.lvTitle.setAdapter(classResultSubActivity.new TitleAdapter());

                    // The size check above guarantees that index 0 exists; only the first item's
                    // mark status decides whether ivSubPop is shown.
                    if (classResultSubActivity.items.get(0).getMarkStatus() == 0) {
                        classResultSubActivity.ivSubPop.setVisibility(View.GONE);
                    } else {
                        classResultSubActivity.ivSubPop.setVisibility(View.VISIBLE);

                    }
                } else {
                    classResultSubActivity.rlMain.setVisibility(View.GONE);
                }
            }
        } else {
            classResultSubActivity.showToast(successDisplay.getMsg());
        }
    }
}
