/*
 * Runs one MediaPlayer per prepare: prepare releases any earlier player and thread, starts a fresh
 * HandlerThread and posts initPlayer to it. initPlayer sets the data source from the view's
 * current url, attaches the surface if one is known and prepares asynchronously. Prepared,
 * completion and setup-error events are posted to the main thread for the view. The control
 * methods act on the shared mediaPlayer field and do nothing, or return 0, while it is null. A new
 * surface texture stores its surface and then triggers prepare.
 */
package com.ralnotro.student.utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.duobei.android.exoplayer2.SimpleExoPlayer;

/**
 * Media engine for the JZ video views (courses, luck stories, question videos). Playback runs on a
 * MediaPlayer created on a worker thread; state changes are posted back to the view.
 */
public class JZMediaExo extends JZMediaInterface {

    /**
     * Null before initPlayer runs and after release; every control method checks it.
     */
    public MediaPlayer mediaPlayer;
    public HandlerThread workerThread;
    public Handler workerHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Surface surface;
    public Runnable pendingTask;
    public Context context;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    /** Creates the player on the worker thread and starts preparing the view's url. */
    public static void initPlayer(final JZMediaExo media, Context context) {
        media.context = context;
        media.mediaPlayer = new MediaPlayer();
        try {
            Object url = media.jzvd.c.getCurrentUrl();
            media.mediaPlayer.setDataSource(String.valueOf(url));
            // If the surface is not known yet, setSurface attaches it whenever it arrives while
            // the player exists.
            if (media.surface != null) {
                media.mediaPlayer.setSurface(media.surface);
            }
            media.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts on the worker thread before the view hears of it.
                    mp.start();
                    // A MediaPlayer created on a looper thread calls back on that thread, so view
                    // updates are posted to the main looper.
                    media.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            media.jzvd.onPrepared();
                        }
                    });
                }
            });
            media.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    media.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            media.jzvd.onCompletion();
                        }
                    });
                }
            });
            media.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure reaches the view as MEDIA_ERROR_UNKNOWN with extra 0.
            media.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    media.jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    /** Runs the task that waited for the player (a seek or start before prepare finished). */
    public static void runPendingTask(JZMediaExo media) {
        Runnable task = media.pendingTask;
        // The task is cleared before running, so it runs at most once, even if it sets a new
        // pending task.
        media.pendingTask = null;
        if (task != null) {
            task.run();
        }
    }

    public static void releasePlayer(JZMediaExo media) {
        if (media.workerHandler != null) {
            // Dropping queued messages first means an initPlayer that has not yet run will not
            // create a player after this release.
            media.workerHandler.removeCallbacksAndMessages(null);
        }
        if (media.mediaPlayer != null) {
            media.mediaPlayer.release();
            media.mediaPlayer = null;
        }
        if (media.workerThread != null) {
            // quitSafely lets messages already due finish, then stops the looper; the fields are
            // nulled so the next prepare starts clean.
            media.workerThread.quitSafely();
            media.workerThread = null;
        }
    }

    /** Releases an exo player handed over from another view, and its thread. */
    public static void releasePlayer(SimpleExoPlayer player, HandlerThread thread) {
        if (player != null) {
            player.release();
        }
        if (thread != null) {
            thread.quitSafely();
        }
    }

    public void prepare() {
        // Releasing first means that calling prepare again replaces the old player and thread
        // rather than leaving them running.
        release();
        workerThread = new HandlerThread("JZMediaExo");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        final JZMediaExo self = this;
        final Context ctx = jzvd.getContext();
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                initPlayer(self, ctx);
            }
        });
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(long time) {
        if (mediaPlayer != null) {
            // MediaPlayer takes int milliseconds, so times beyond Integer.MAX_VALUE (about 24.8
            // days) wrap.
            mediaPlayer.seekTo((int) time);
        }
    }

    public void release() {
        releasePlayer(this);
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        setSurface(new Surface(surfaceTexture));
        prepare();
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
