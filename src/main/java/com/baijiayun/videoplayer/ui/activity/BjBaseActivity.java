package com.baijiayun.videoplayer.ui.activity;

public class BjBaseActivity extends androidx.appcompat.app.AppCompatActivity {
    private Object mPBRoom;
    public Object answerEnd(boolean p0) { return null; }
    public Object dismissQuizDlg() { return null; }
    public Object displayImage(java.lang.String p0) { return null; }
    public Object removeAnswer() { return null; }
    public Object requestLayout(boolean p0) { return null; }
    public Object showQuestionAnswer(boolean p0) { return null; }
    public Object showSaveImageDialog(android.graphics.Bitmap p0) { return null; }
    public Object getPBRoom() { return mPBRoom; }
    public Object notificationSeekTo(long p0) { return null; }
    public Object setQuestionAnswerCache(com.baijiayun.playback.bean.models.LPAnswerModel p0) { return null; }
}
