package com.ralnotro.student.Myview;

public class LoadingView {

    public void setTimePeriod(int arg0) {

    }
    public void setVisibility(int arg0) {

    }
}
