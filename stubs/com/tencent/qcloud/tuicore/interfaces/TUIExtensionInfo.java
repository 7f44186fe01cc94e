// Stand-in for the Tencent IM UI kit (kit core not served): an extension entry (text, icon, click) a page shows.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.HashMap;
import java.util.Map;

public class TUIExtensionInfo {
    private String text;
    private Object icon;
    private int weight;
    private Map<String, Object> data = new HashMap<>();
    private Runnable onClick;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public Runnable getOnClick() {
        return onClick;
    }

    public void setOnClick(Runnable onClick) {
        this.onClick = onClick;
    }

    /** Runs the entry's click action, if it has one. */
    public void click() {
        if (onClick != null) {
            onClick.run();
        }
    }
}
