/*
 * Gives implementers three setPresenter overloads, one per presenter type, each doing nothing by
 * default, so overriding any of them is optional.
 */
package com.baijiayun.videoplayer.ui.base;

public interface BaseView {
    default void setPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowPresenter p0) {}
    default void setPresenter(com.baijiayun.videoplayer.ui.base.BasePresenter p0) {}
    default void setPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolPresenter p0) {}
}
