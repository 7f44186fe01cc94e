/*
 * Parses a class exercise result and fills the result screen from it. On code 200 with non-empty
 * items, it stores the scores and the item list on the activity, numbers the questions and
 * collects the items whose result is 2. It also groups all items by question type, wires the two
 * buttons, adds a score header and sets the list adapter. A non-200 code shows the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;
import app.listener.BackClickAction;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.MyclassResultGroupBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public final class ClassResultCallback extends DialogCallback {
    public final ClassResultActivity activity;

    /**
     * The first argument is the activity to fill; the second is only given to the DialogCallback
     * superclass.
     */
    public ClassResultCallback(ClassResultActivity classResultActivity, Activity paramActivity) {
        super(paramActivity);
        activity = classResultActivity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        ClassResultBean classResultBean = new Gson().fromJson(response.data, ClassResultBean.class);
        if (classResultBean.getCode() == 200) {
            if (classResultBean.getData() != null) {
                ClassResultBean.DataBean dataBean = classResultBean.getData();
                activity.courseId = dataBean.getCourseId();
                activity.resultTitle = dataBean.getMyScore();
                activity.resultDesc = dataBean.getExerciseTotalScore();
                activity.items = dataBean.getItemData();
                // Both lists are recreated on every successful parse, so earlier results are not
                // carried over.
                activity.questionList = new ArrayList<>();
                activity.answerList = new ArrayList<>();

                // When items are null or empty, the scores are still stored, but no header,
                // adapter or button listeners are set.
                if (activity.items != null && !activity.items.isEmpty()) {
                    // 为每个题目设置展示编号
                    for (int i = 0; i < activity.items.size(); i++) {
                        // Numbers are 1-based and follow the server's order: the third item shows
                        // as 3.
                        activity.items.get(i).setQuestionNumber(i + 1);
                    }

                    for (ClassResultBean.DataBean.ItemDataBean itemDataBean : activity.items) {
                        activity.questionList.add(itemDataBean);

                        // Only items whose result equals 2 go into answerList, and that list
                        // decides which listener the error button gets.
                        if (itemDataBean.getResult() == 2) {
                            activity.answerList.add(itemDataBean);
                        }
                    }

                    // 按 QuestionType 分组
                    Map<Integer, MyclassResultGroupBean> groupMap = new TreeMap<>();
                    // The TreeMap keeps groups sorted by type number, and items keep server order
                    // within a group. For example, types 3, 1, 3 for items a, b, c give [1: b]
                    // then [3: a, c].
                    for (ClassResultBean.DataBean.ItemDataBean item : activity.items) {
                        int type = item.getQuestionType();
                        MyclassResultGroupBean group = groupMap.get(type);
                        if (group == null) {
                            group = new MyclassResultGroupBean();
                            group.setQuestionType(type);
                            group.setItems(new ArrayList<>());
                            groupMap.put(type, group);
                        }
                        group.getItems().add(item);
                    }
                    Collection<MyclassResultGroupBean> groupDataList = groupMap.values();

                    Gson gson = new Gson();
                    String json = gson.toJson(new ArrayList<>(groupDataList));

                    // The values are copied into a new list, so questionGroups does not depend on
                    // the map after this point.
                    activity.questionGroups = new ArrayList<>(groupDataList);

                    // If no item has result 2, the error button gets a BackClickAction with 23;
                    // otherwise it gets a ClickDispatcher with 24.
                    if (activity.answerList.isEmpty()) {
                        activity.findViewById(R.id.error).setOnClickListener(new BackClickAction(activity, 23));
                    } else {
                        activity.findViewById(R.id.error).setOnClickListener(new ClickDispatcher(activity, 24));
                    }
                    activity.findViewById(R.id.all).setOnClickListener(new DispatchClickListener(activity, 14));

                    View headView = LayoutInflater.from(activity).inflate(R.layout.item_class_header, null);
                    TextView tv_myscore = headView.findViewById(R.id.myscore);
                    TextView tv_textContent = headView.findViewById(R.id.textContent);
                    // Both scores go through formatNumberPlain, and the second is shown after "分/"
                    // and followed by "分".
                    tv_myscore.setText(CommonUtils.formatNumberPlain(activity.resultTitle));
                    tv_textContent.setText("分/" + CommonUtils.formatNumberPlain(activity.resultDesc) + "分");

                    activity.lvTitle.addHeaderView(headView);

                    // ResultAdapter is an inner class created on the activity, so it reads the
                    // lists filled above through that activity.
                    activity.lvTitle.setAdapter(activity.new ResultAdapter());
                }
            }
        } else {
            // The toast uses the activity as its context and shows the server's message.
            Toast.makeText(activity, classResultBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
