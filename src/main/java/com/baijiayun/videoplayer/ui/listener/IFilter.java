package com.baijiayun.videoplayer.ui.listener;

/** Chooses components: true for a component that is kept. */
public interface IFilter {
    boolean filter(com.baijiayun.videoplayer.ui.listener.IComponent component);
}
