package com.ralnotro.student.Activity;

import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class OffLineConfirmActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_confirm);
    }

    public Object courseId;
    public Object parents;
    public Object rlPostSection;
    public boolean items;
    public boolean checked;
    public TextView subMmit;
    public Object showFlag;
    public Object rvList;
}
