// Stand-in for the Tencent IM SDK (not served): an in-memory IM store, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private String text;

    public V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
