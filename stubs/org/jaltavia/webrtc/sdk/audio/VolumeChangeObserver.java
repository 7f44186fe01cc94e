// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.audio.VolumeChangeObserver (no registry serves it).
package org.jaltavia.webrtc.sdk.audio;

public interface VolumeChangeObserver {
    public interface VolumeChangeListener {
        void accept(java.lang.Object p0);
        java.lang.Object apply(java.lang.Object p0);
        java.lang.String b(Object p0);
        void onEach(Object p0);
        void subscribe(Object p0);
        void onFlingFinished(float p0, float p1);
        void onScaleTypeChange();
        void onVolumeChanged(int p0, int p1, int p2);
        void onSeekComplete(tv.danmaku.ijk.media.bjplayer.IMediaPlayer p0);
    }
}
