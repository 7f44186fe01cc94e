package com.ralnotro.student.Myview;

public class YStickIndicator {

    public static class OnStickListener {
    }
    public static class PendingAction {
    }
    public Object progress;
    public void invalidate() {

    }
    public int syncStartIndex;
    public int syncEndIndex;
    public Object syncEndProgress;
    public Object syncStartProgress;
    public void setTotalCount(int arg0) {

    }
    public void setVisibility(int arg0) {

    }
    public void setCurIndex(int arg0) {

    }
    public Object animProgress;
    public void select(int arg0) {

    }
    public int indicatorMode;
    public void selectPosition(int arg0) {

    }
}
