package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class ClassMembersActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_members);
    }

    public Object courseId;
    public Object rankInfo;
    public Object members;
    public View ivBack;
    public View tvTitile;
    public View tvLeftTitle;
    public TextView textRank;
    public TextView tvNickname;
    public TextView redFlowerNum;
    public Object ivTouxiang;
    public class ClassMemberAdapter {


    }
    public Object ryList;
}
