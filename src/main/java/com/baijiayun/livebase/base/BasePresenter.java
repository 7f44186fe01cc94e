package com.baijiayun.livebase.base;

/** A screen's presenter: started when the screen's view is made, ended when the screen goes. */
public interface BasePresenter {
    default void subscribe() {
    }

    default void destroy() {
    }
}
