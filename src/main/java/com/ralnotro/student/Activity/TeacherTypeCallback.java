/*
 * Handles the exam-options response for the teacher-evaluation type screen. On success, the JSON
 * body is parsed with Gson, stored as the screen's selector, and its subject, exam type and class
 * type names fill three single-choice tag layouts. Any failure shows a network error toast
 * instead. Each layout gets its own adapter and its own click listener, and the class layout's
 * listener reads selector when a tag is clicked.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;

import app.listeners.ActionListenerAdapter;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import apimodel.ExamOptionsResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class TeacherTypeCallback extends DialogCallback {
    public final TeacherEvaluateTypeSelectActivity activity;

    @Override // app.net.DialogCallback
    public final void onError(HttpResult<String> httpResult) {
        // The base error handling runs before the toast.
        super.onError(httpResult);
        this.activity.showToast("网络异常，请稍后重试");
    }

    @Override // app.net.DialogCallback
    public final void onSuccess(HttpResult<String> httpResult) {
        ExamOptionsResponse examOptionsResponse = new Gson().fromJson(httpResult.data, ExamOptionsResponse.class);
        TeacherEvaluateTypeSelectActivity teacherEvaluateTypeSelectActivity = this.activity;
        // A null parse, a code other than 200 and missing data all show the same toast and leave
        // the tag layouts untouched.
        if (examOptionsResponse == null || examOptionsResponse.getCode() != 200 || examOptionsResponse.getData() == null) {
            teacherEvaluateTypeSelectActivity.showToast("网络异常，请稍后重试");
            return;
        }
        // selector is stored before the tag layouts are built, because the class tag click handler
        // later indexes into it.
        teacherEvaluateTypeSelectActivity.selector = examOptionsResponse.getData();
        ArrayList arrayList = new ArrayList();
        Iterator<ExamOptionsResponse.ExamOptions.SubjectOption> it = teacherEvaluateTypeSelectActivity.selector.getSubject().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getSubjectName());
        }
        // A maximum of one keeps each layout single-choice. The names are added in the selector's
        // list order, so tag positions match list indexes.
        teacherEvaluateTypeSelectActivity.mTflSubject.setMaxSelectCount(1);
        teacherEvaluateTypeSelectActivity.mTflSubject.setAdapter(new TeacherEvaluateTagAdapter2(teacherEvaluateTypeSelectActivity, arrayList));
        teacherEvaluateTypeSelectActivity.mTflSubject.setOnTagClickListener(new ActionListenerAdapter(teacherEvaluateTypeSelectActivity, 7));
        ArrayList arrayList2 = new ArrayList();
        Iterator<ExamOptionsResponse.ExamOptions.ExamTypeOption> it2 = teacherEvaluateTypeSelectActivity.selector.getExamType().iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().getExamName());
        }
        teacherEvaluateTypeSelectActivity.mTflExam.setMaxSelectCount(1);
        teacherEvaluateTypeSelectActivity.mTflExam.setAdapter(new TeacherEvaluateTagAdapter(teacherEvaluateTypeSelectActivity, arrayList2));
        teacherEvaluateTypeSelectActivity.mTflExam.setOnTagClickListener(new ListenerRouter(teacherEvaluateTypeSelectActivity, 13));
        ArrayList arrayList3 = new ArrayList();
        Iterator<ExamOptionsResponse.ExamOptions.ClassTypeOption> it3 = teacherEvaluateTypeSelectActivity.selector.getClassType().iterator();
        while (it3.hasNext()) {
            arrayList3.add(it3.next().getClassName());
        }
        teacherEvaluateTypeSelectActivity.mTflClass.setMaxSelectCount(1);
        teacherEvaluateTypeSelectActivity.mTflClass.setAdapter(new TeacherClassTagAdapter(teacherEvaluateTypeSelectActivity, arrayList3));
        // ListenerDispatcher kind 14 resolves the clicked position through
        // selector.getClassType().
        teacherEvaluateTypeSelectActivity.mTflClass.setOnTagClickListener(new ListenerDispatcher(teacherEvaluateTypeSelectActivity, 14));
    }

    /**
     * The screen is kept for the success and error callbacks, and the activity is passed to
     * DialogCallback.
     */
    public TeacherTypeCallback(TeacherEvaluateTypeSelectActivity teacherEvaluateTypeSelectActivity, Activity activity) {
        super(activity);
        this.activity = teacherEvaluateTypeSelectActivity;
    }
}
