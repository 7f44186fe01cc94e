package com.ralnotro.student.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class CourseStudentEvaluateActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_student_evaluate);
    }

    public static final int DEFAULT_FLAG = 0;
    public void initData() {

    }
    public int pageNum;
    public static void loadMore(CourseStudentEvaluateActivity activity) {

    }
    public Object courseId;
    public SwipeRefreshLayout slSwipeRefreshLayout;
    public Object comments;
    public Object adapter;
}
