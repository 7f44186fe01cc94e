package com.baijiayun.videoplayer.ui.base;

public class BaseView extends android.widget.FrameLayout {
    private com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowPresenter mPresenter;
    public BaseView(android.content.Context context) {super(context);}
    public BaseView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public void setPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowPresenter p0) { mPresenter = p0; }
    public void setPresenter(com.baijiayun.videoplayer.ui.base.BasePresenter p0) { mPresenter = p0; }
    public void setPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolPresenter p0) { mPresenter = p0; }
}
