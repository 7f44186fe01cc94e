package com.baijiayun.videoplayer.ui.playback.toolbox.quiz;

/**
 * A BasePresenter built for one QuizDialogFragment, which is passed in as its view.
 */
public class QuizDialogPresenter extends com.baijiayun.videoplayer.ui.base.BasePresenter {
    public QuizDialogPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogFragment p0) {}
}
