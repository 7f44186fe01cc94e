package com.ralnotro.student.Myview;

import app.callback.ActionBinder;
import app.listeners.ActionListenerAdapter;
import java.util.ArrayList;

public class NoticeWheelView {

    public static class OnWheelSelectListener {
    }
    public static class OnItemSelectedListener {
    }
    public void setSelectedItemIndex(int arg0) {

    }
    public void setDataWithSelectedItemIndex(ArrayList arg0, int arg1) {

    }
    public void setWheelViewSelectedListener(ActionListenerAdapter arg0) {

    }
    public void setWheelViewSelectedListener(ActionBinder arg0) {

    }
}
