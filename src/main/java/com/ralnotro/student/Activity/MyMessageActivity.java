package com.ralnotro.student.Activity;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import com.ralnotro.student.modle.CardInfo;
import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class MyMessageActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
    }

    public RecyclerView messageList;
    public String text;
    public ArrayList<CardInfo> genderItems;
    public static void updateGender(MyMessageActivity activity, String arg1) {

    }
    public TextView tvGender;
}
