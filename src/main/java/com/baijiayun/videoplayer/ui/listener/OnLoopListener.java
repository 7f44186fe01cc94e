package com.baijiayun.videoplayer.ui.listener;

/** Called once for each component when the container loops over its components. */
public interface OnLoopListener {
    void onEach(IComponent component);
}
