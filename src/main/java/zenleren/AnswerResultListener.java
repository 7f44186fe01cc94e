package zenleren;

public interface AnswerResultListener {
    void onCompletion(com.hpplay.sdk.source.bean.CastBean p0, int p1);
    void onError(com.hpplay.sdk.source.bean.CastBean p0, int p1, int p2);
    void onInfo(com.hpplay.sdk.source.bean.CastBean p0, int p1, int p2);
    void onInfo(com.hpplay.sdk.source.bean.CastBean p0, int p1, java.lang.String p2);
    void onLoading(com.hpplay.sdk.source.bean.CastBean p0);
    void onPause(com.hpplay.sdk.source.bean.CastBean p0);
    void onPositionUpdate(com.hpplay.sdk.source.bean.CastBean p0, long p1, long p2);
    void onSeekComplete(com.hpplay.sdk.source.bean.CastBean p0, int p1);
    void onStart(com.hpplay.sdk.source.bean.CastBean p0);
    void onStop(com.hpplay.sdk.source.bean.CastBean p0);
    void onVolumeChanged(com.hpplay.sdk.source.bean.CastBean p0, float p1);
    android.view.WindowManager.LayoutParams generateWindowParams();
    void onActivityResult(int p0, int p1, android.content.Intent p2);
}
