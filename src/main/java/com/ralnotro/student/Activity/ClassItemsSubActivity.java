package com.ralnotro.student.Activity;

import android.view.View;
import com.ralnotro.student.modle.MyClassItemBean;
import java.util.List;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class ClassItemsSubActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_items_sub);
    }

    public List<MyClassItemBean.DataBean> items;
    public Object answer;
    public Object currentIndex;
    public Object startTime;
    public void updateAnswers() {

    }
    public Object questions;
    public String buildSubmitJson() {
        return null;
    }
    public static final int INITIAL_INDEX = 0;
    public void submitAllFragments() {

    }
    public void toAnswerJson() {

    }
    public Object exerciseId;
    public Object pageCount;
    public Object courseId;
    public Object cachedFragments;
    public class ItemsPagerAdapter {
    }
    public Object fragmentManager;
    public Object mViewPager;
    public View radiMain1;
    public View radiMain2;
    public void onAnswerSaved() {

    }
}
