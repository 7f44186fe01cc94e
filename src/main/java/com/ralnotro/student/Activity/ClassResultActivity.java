package com.ralnotro.student.Activity;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class ClassResultActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_result);
    }

    public static class QuestionNumberAdapter {

        public ClassResultActivity outer;
    }
    public Object QuestionNumberAdapter;
    public Object questionList;
    public Object itemData;
    public Object courseId;
    public Object resultTitle;
    public Object resultDesc;
    public boolean items;
    public Object answerList;
    public Object questionGroups;
    public Object lvTitle;
    public class ResultAdapter {
    }
}
