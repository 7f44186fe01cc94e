/*
 * Holds three references, each set directly by its own setter without checks: the playback
 * activity as router, the answer model, and the QuestionToolFragment view.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

public class QuestionToolPresenter {
    private com.ralnotro.student.BJVideo.BjPlayBackActivity mRouter;
    private com.baijiayun.playback.bean.models.LPAnswerModel mLpQuestionToolModel;
    private com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment mView;
    public void setRouter(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { mRouter = p0; }
    public void setLpQuestionToolModel(com.baijiayun.playback.bean.models.LPAnswerModel p0) { mLpQuestionToolModel = p0; }
    public void setView(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment p0) { mView = p0; }
}
