package com.ralnotro.student.MyCalendarView;

import app.ui.margin.Margins;
import java.util.ArrayList;

public class CircleCalendarView {

    public void setCalendarInfos(ArrayList<Margins> arg0) {

    }
}
