package com.ralnotro.student.Myview;

public class CircularProgressBar {

    public void setProgress(int arg0) {

    }
    public void setBackgroundColor(int arg0) {

    }
    public void setPrimaryColor(int arg0) {

    }
    public void setMax(int arg0) {

    }
}
