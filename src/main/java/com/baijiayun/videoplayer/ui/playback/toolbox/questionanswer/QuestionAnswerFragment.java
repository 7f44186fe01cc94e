/*
 * A Fragment implementing BaseView that declares no members of its own.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer;

public class QuestionAnswerFragment extends androidx.fragment.app.Fragment implements com.baijiayun.videoplayer.ui.base.BaseView {
}
