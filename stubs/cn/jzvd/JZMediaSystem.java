// Stand-in for JiaoZi's JZMediaSystem: plays through android.media.MediaPlayer on its own thread
// and reports back to the Jzvd on the main thread.
package cn.jzvd;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

/**
 * Only prepared, completion and error are reported back in this stub. The library's engine also
 * reports buffering progress, seek completion, info and video size to the Jzvd, and none of those
 * arrive here.
 */
public class JZMediaSystem extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public MediaPlayer mediaPlayer;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    /** Tells the player the media is prepared. */
    public static void f(JZMediaSystem media) {
        media.jzvd.onPrepared();
    }

    /** Tells the player playback completed. */
    public static void i(JZMediaSystem media) {
        media.jzvd.onCompletion();
    }

    /** Releases a player and ends its thread. */
    public static void c(MediaPlayer player, HandlerThread thread) {
        player.setSurface(null);
        player.release();
        thread.quit();
    }

    @Override
    public void prepare() {
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        handler = new Handler(Looper.getMainLooper());
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnPreparedListener(JZMediaSystem.this);
                    mediaPlayer.setOnCompletionListener(JZMediaSystem.this);
                    mediaPlayer.setOnErrorListener(JZMediaSystem.this);
                    mediaPlayer.setLooping(jzvd.c.looping);
                    // The data source's headerMap is ignored here, while the library hands it to
                    // MediaPlayer with the url so the request carries those headers.
                    mediaPlayer.setDataSource(String.valueOf(jzvd.c.getCurrentUrl()));
                    if (SAVED_SURFACE != null) {
                        mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                    }
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            jzvd.onError(1000, 1000);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void start() {
        if (mMediaHandler != null) {
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            });
        }
    }

    @Override
    public void pause() {
        if (mMediaHandler != null) {
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                }
            });
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(final long time) {
        if (mMediaHandler != null) {
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo((int) time);
                    }
                }
            });
        }
    }

    @Override
    public void release() {
        if (mMediaHandler != null && mMediaHandlerThread != null && mediaPlayer != null) {
            final MediaPlayer player = mediaPlayer;
            final HandlerThread thread = mMediaHandlerThread;
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    c(player, thread);
                }
            });
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // When a surface is already saved this stub does nothing, unlike the library, which puts
        // the saved surface back on the new TextureView.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                f(JZMediaSystem.this);
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                i(JZMediaSystem.this);
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        return true;
    }
}
