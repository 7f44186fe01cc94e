package com.ralnotro.student.Myview;

public class EasySwipeMenuLayout {

    public void close() {

    }
    public void closeMenu() {

    }
}
