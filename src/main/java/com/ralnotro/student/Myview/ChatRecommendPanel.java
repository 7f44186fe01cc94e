package com.ralnotro.student.Myview;

public class ChatRecommendPanel {

    public Object enabled;
    public boolean animating;
    public boolean expanded;
    public boolean autoExpand;
    public void collapse() {

    }
    public boolean collapsedByUser;
    public Object listener;
    public void setVisibility(int arg0) {

    }
    public void setChatEnabled(boolean arg0) {

    }
    public void getLayoutParams() {

    }
    public boolean getVisibility() {
        return false;
    }
    public void setLayoutParams(LayoutParams arg0) {

    }
    public void setFullScreen(boolean arg0) {

    }
    public void getChatContainerId() {

    }
    public void setRecommendEnabled(boolean arg0) {

    }
    public void setPurchaseSource(String arg0) {

    }
}
