package com.ralnotro.student.Activity;

import java.util.List;
import com.ralnotro.student.modle.CourseListBean;
import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class SubCourseActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_course);
    }

    public List<CourseListBean.DataBean> courseList;
}
