/*
 * Turns the server's question list for a class exercise into the answering screen of
 * ClassItemsSubActivity. It keeps only the questions still to be done and sorts them by question
 * type. It then builds a matching answer record with one blank entry per kept question in the same
 * order, and numbers the questions from 1. Last, it wires the ViewPager and the two buttons. If
 * nothing is left to answer, the screen closes with a toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.widget.Toast;

import com.ralnotro.student.modle.MyClassItemBean;
import com.ralnotro.student.modle.MyclassResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.clicks.ClickDispatcher;
import app.listeners.ClassItemsPageChangeListener;
import app.listeners.ClassItemsTestClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;

public final class ClassItemsCallback extends DialogCallback {
        public ClassItemsCallback(ClassItemsSubActivity act, Activity context) {
            super(context);
            activity = act;
        }

        @Override
        public void onSuccess(HttpResult<String> response) {
            // A null parse result returns silently, as does a 200 reply with a null or empty list,
            // leaving the screen without pages.
            MyClassItemBean myClassItemBean = ApiUrls.parseJson(response, MyClassItemBean.class);
            if(myClassItemBean == null) {
                return;
            }
            if (myClassItemBean.getCode() == 200) {
                if (myClassItemBean.getData() == null || myClassItemBean.getData().isEmpty()) {
                    return;
                }

                ArrayList<MyClassItemBean.DataBean> tempList = new ArrayList<>();
                List<MyClassItemBean.DataBean> dataBeans = myClassItemBean.getData();
                // Items without an id are kept; items with an id are kept only when isReject is 1.
                // For a null-id item, id 5 with isReject 0 and id 7 with isReject 1, the kept list
                // is the null-id item then item 7.
                for (int i = 0; i < dataBeans.size(); i++) {
                    MyClassItemBean.DataBean dataBean = dataBeans.get(i);
                    if (dataBean.getId() == null) {
                        tempList.add(dataBean);
                    } else {
                        if (dataBean.getIsReject() == 1) {
                            tempList.add(dataBean);
                        }
                    }
                }

                if (tempList.isEmpty()) {
                    toast.ToastUtils.show("您的作业已全部提交！");
                    activity.finish();
                    return;
                }

                activity.items = tempList;
                // Collections.sort is stable, so questions of equal type keep the server's order;
                // types 3, 1, 2 become 1, 2, 3. The answers and numbers below are built after this
                // sort, so index i of items, answers and pages all refer to the same question.
                Collections.sort(activity.items, new QuestionTypeComparator());
                activity.pageCount = activity.items.size();
                activity.answer = new MyclassResultBean();
                activity.answer.setCourseId(activity.courseId);
                activity.answer.setExerciseId(activity.exerciseId);
                activity.cachedFragments = new ArrayList<>();
                for (int i = 0; i < activity.items.size(); i++) {
                    MyclassResultBean.AnswerItem singleAnswer = new MyclassResultBean.AnswerItem();
                    singleAnswer.setAnswer("");
                    singleAnswer.setTime(0L);
                    singleAnswer.setQuestionId(activity.items.get(i).getQuestionId());
                    singleAnswer.setQuestionType(activity.items.get(i).getQuestionType());

                    activity.cachedFragments.add(singleAnswer);
                    // The id is copied only when present, so answers for items without an id carry
                    // none.
                    if(activity.items.get(i).getId() != null) {
                    	singleAnswer.setId(activity.items.get(i).getId());
                    }
                }
                activity.answer.setExerciseQuestionList(activity.cachedFragments);
                // Numbers follow the sorted order, so the first page is always question 1.
                int num = 1;
                for (MyClassItemBean.DataBean itemBean : activity.items) {
                    itemBean.setQuestionNumber(num);
                    num++;
                }
                activity.toAnswerJson();
                activity.mViewPager.setAdapter(activity.new ItemsPagerAdapter(activity.fragmentManager));
                activity.mViewPager.setCurrentItem(activity.currentIndex);
                activity.mViewPager.addOnPageChangeListener(new ClassItemsPageChangeListener(activity));
                activity.radiMain1.setOnClickListener(new ClassItemsTestClickListener(activity));

                activity.radiMain2.setOnClickListener(new ClickDispatcher(activity, 23));
            } else {
                Toast.makeText(activity,myClassItemBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        public final ClassItemsSubActivity activity;
}
