package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

public class QuestionToolPresenter {
    public zzhole.H295 setRouter(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { return null; }
    public zzhole.H296 setLpQuestionToolModel(com.baijiayun.playback.bean.models.LPAnswerModel p0) { return null; }
    public zzhole.H297 setView(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment p0) { return null; }
}
