/*
 * Callback contract for cast playback events, each carrying the CastBean it concerns. It covers
 * start, stop, pause, completion, errors, loading, seeks, volume and progress, plus two onInfo
 * overloads: one takes an integer extra and the other a url string.
 */
package sdk.zenleren;

import com.hpplay.sdk.source.bean.CastBean;

/**
 * 播放器监听器
 */
public interface PlayerListener {
    public void onStart(CastBean bean);

    public void onStop(CastBean bean);

    public void onPause(CastBean bean);

    public void onCompletion(CastBean bean, int errorCode);

    public void onError(CastBean bean, int errorCode, int arg1);

    public void onPositionUpdate(CastBean bean, long position, long duration);

    public void onInfo(CastBean bean, int type, int extra);

    public void onLoading(CastBean bean);

    public void onSeekComplete(CastBean bean, int position);

    public void onInfo(CastBean bean, int type, String url);

    public void onVolumeChanged(CastBean bean, float volume);
}
