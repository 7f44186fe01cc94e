package com.baijiayun.videoplayer.ui.base;

public class BaseView extends android.widget.FrameLayout {
    public BaseView(android.content.Context context) {super(context);}
    public BaseView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public zzhole.H227 setPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowPresenter p0) { return null; }
    public zzhole.H269 setPresenter(com.baijiayun.videoplayer.ui.base.BasePresenter p0) { return null; }
    public zzhole.H298 setPresenter(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolPresenter p0) { return null; }
}
