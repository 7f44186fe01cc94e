/*
 * Lists what an implementer must provide: answer-panel control, layout requests, room access and
 * seeking from the notification.
 */
package com.baijiayun.videoplayer.ui.activity;

public interface PBRoomRouterListener {
    void removeAnswer();
    void requestLayout(boolean fullScreen);
    void showQuestionAnswer(boolean show);
    com.baijiayun.playback.PBRoom getPBRoom();
    void notificationSeekTo(long time);
    void setQuestionAnswerCache(com.baijiayun.playback.bean.models.LPAnswerModel answerModel);
}
