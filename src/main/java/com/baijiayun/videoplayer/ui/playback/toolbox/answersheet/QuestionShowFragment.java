/*
 * A Fragment implementing BaseView. Its static c takes the fragment and a view and returns null.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

public class QuestionShowFragment extends androidx.fragment.app.Fragment implements com.baijiayun.videoplayer.ui.base.BaseView {
    public static Object c(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowFragment p0, android.view.View p1) { return null; }
}
