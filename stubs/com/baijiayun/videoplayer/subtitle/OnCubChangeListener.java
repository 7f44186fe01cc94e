// Stand-in for the vendor SDK class com.baijiayun.videoplayer.subtitle.OnCubChangeListener (no registry serves it).
package com.baijiayun.videoplayer.subtitle;

public interface OnCubChangeListener {
    void onCubChange(java.util.List list);
}
