/*
 * Holds an item's tag and id plus a selected flag; only the flag has a setter, so the selection
 * can be toggled on an item that is already loaded.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class StarDataBean implements Serializable {
    private boolean selected;
    private String tag;
    private String id;
    public boolean isSelected() {
        return selected;
    }

    public String getTag() {
        return tag;
    }

    public String getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
