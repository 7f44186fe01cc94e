package com.ralnotro.student.Myview;

import app.adapter.AchievementAdapter;
import app.adapter.RedListAdapter;

public class MyListView {

    public void setAdapter(RedListAdapter arg0) {

    }
    public void setAdapter(AchievementAdapter arg0) {

    }
}
