package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

public class QuestionShowPresenter {
    public zzhole.H224 setRouter(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { return null; }
    public zzhole.H225 setLpQuestionToolModel(com.baijiayun.playback.bean.models.LPAnswerModel p0) { return null; }
    public zzhole.H226 setView(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowFragment p0) { return null; }
}
