// Stand-in for the vendor SDK class tv.danmaku.ijk.media.bjplayer.IMediaPlayer (no registry serves it).
package tv.danmaku.ijk.media.bjplayer;

public interface IMediaPlayer {
    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }
    public interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer player);
    }
}
