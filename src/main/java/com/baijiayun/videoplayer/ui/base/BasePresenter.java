/*
 * Holds the router passed to setRouter; nothing here reads it back.
 */
package com.baijiayun.videoplayer.ui.base;

public class BasePresenter {
    private com.ralnotro.student.BJVideo.BjPlayBackActivity mRouter;
    public void setRouter(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { mRouter = p0; }
}
