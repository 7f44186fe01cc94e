/*
 * A BasePresenter whose constructor takes the fragment without storing it. The static a takes the
 * presenter and a list and returns null.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer;

public class QuestionAnswerPresenter extends com.baijiayun.videoplayer.ui.base.BasePresenter {
    public QuestionAnswerPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerFragment p0) {}
    public static Object a(com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerPresenter p0, java.util.List p1) { return null; }
}
