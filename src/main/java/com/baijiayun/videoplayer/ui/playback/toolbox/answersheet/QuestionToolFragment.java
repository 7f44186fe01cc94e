/*
 * A Fragment implementing BaseView. The static g takes the fragment and a view and returns null.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

public class QuestionToolFragment extends androidx.fragment.app.Fragment implements com.baijiayun.videoplayer.ui.base.BaseView {
    public static Object g(com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment p0, android.view.View p1) { return null; }
}
