package com.ralnotro.student.modle;

import java.io.Serializable;

public class StarDataBean implements Serializable {

    private boolean selected;
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    private String tag;
    public String getTag() {
        return tag;
    }
    private String id;
    public String getId() {
        return id;
    }
}
