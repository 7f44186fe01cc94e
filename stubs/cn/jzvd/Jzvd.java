// Stand-in for JiaoZi's Jzvd: the base video player view (state machine, data source, media engine
// and a TextureView to draw on). Short names as the callers use them: a = state, b = screen,
// c = data source, e = media engine, g = seek-to position, g(Context) = init, j(...) = progress,
// q() = restart on the changed source, t() = release all.
package cn.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.util.Timer;
import java.util.TimerTask;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    /**
     * The states the library numbers 2 and 3 are absent, so a player goes straight from preparing
     * (1) to playing (4).
     */
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    public static Jzvd CURRENT_JZVD;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;

    /** state */
    public int a = STATE_IDLE;
    /** screen */
    public int b = SCREEN_NORMAL;
    /** data source */
    public JZDataSource c;
    /** media engine */
    public JZMediaInterface e;
    /** position to seek to once prepared (ms) */
    public long g;
    /** audio manager */
    public AudioManager v;
    public Class<? extends JZMediaInterface> mediaInterfaceClass;

    public ImageView startButton;
    public ImageView fullscreenButton;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ViewGroup textureViewContainer;
    public TextureView textureView;
    protected Timer progressTimer;
    protected b_2 progressTask;

    /** The task that reports progress while playing. */
    public static class b_2 extends TimerTask {
        public final Jzvd this$0;

        public b_2(Jzvd jzvd) {
            this.this$0 = jzvd;
        }

        @Override
        public void run() {
            final Jzvd player = this$0;
            if (player.a == STATE_PLAYING || player.a == STATE_PAUSE) {
                player.post(new Runnable() {
                    @Override
                    public void run() {
                        long position = player.getCurrentPositionWhenPlaying();
                        long duration = player.getDuration();
                        player.j((int) (100 * position / (duration == 0 ? 1 : duration)), position, duration);
                    }
                });
            }
        }
    }

    public Jzvd(Context context) {
        super(context);
        g(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        g(context);
    }

    public abstract int getLayoutId();

    protected View findById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** init: inflates the layout and finds its views (made here when the layout lacks them). */
    public void g(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // An inflate failure is swallowed here and the views are then made in code, where the
            // library lets the failure throw.
            try {
                LayoutInflater.from(context).inflate(layoutId, this);
            } catch (RuntimeException e) {
                removeAllViews();
            }
        }
        textureViewContainer = (ViewGroup) findById("surface_container");
        if (textureViewContainer == null) {
            textureViewContainer = new FrameLayout(context);
            addView(textureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startButton = (ImageView) findById("start");
        if (startButton == null) {
            startButton = new ImageView(context);
            startButton.setImageResource(android.R.drawable.ic_media_play);
            addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        fullscreenButton = (ImageView) findById("fullscreen");
        if (fullscreenButton == null) {
            fullscreenButton = new ImageView(context);
        }
        topContainer = (ViewGroup) findById("layout_top");
        if (topContainer == null) {
            topContainer = new LinearLayout(context);
        }
        bottomContainer = (ViewGroup) findById("layout_bottom");
        if (bottomContainer == null) {
            bottomContainer = new LinearLayout(context);
        }
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        v = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void setUp(String url, String title, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        setUp(new JZDataSource(url, title), screen, mediaInterfaceClass);
    }

    public void setUp(String url, String title, int screen) {
        setUp(url, title, screen, JZMediaSystem.class);
    }

    public void setUp(JZDataSource source, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        this.c = source;
        this.b = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        onStateNormal();
    }

    @Override
    public void onClick(View v) {
        // Clicks on fullscreenButton are ignored in this stub, unlike the library, which switches
        // the player to full screen.
        if (v == startButton) {
            if (c == null || c.urlsMap.isEmpty() || c.getCurrentUrl() == null) {
                return;
            }
            if (a == STATE_NORMAL || a == STATE_ERROR || a == STATE_AUTO_COMPLETE) {
                startVideo();
            } else if (a == STATE_PLAYING) {
                e.pause();
                onStatePause();
            } else if (a == STATE_PAUSE) {
                e.start();
                onStatePlaying();
            }
        }
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        // The library requests audio focus through the audio manager when a video starts; this
        // stub never uses v, so other audio keeps playing.
        try {
            Constructor<? extends JZMediaInterface> constructor = mediaInterfaceClass.getConstructor(Jzvd.class);
            e = constructor.newInstance(this);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("cannot create " + mediaInterfaceClass, ex);
        }
        addTextureView();
        onStatePreparing();
    }

    protected void addTextureView() {
        textureViewContainer.removeAllViews();
        textureView = new TextureView(getContext().getApplicationContext());
        textureView.setSurfaceTextureListener(e);
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (JZMediaInterface.SAVED_SURFACE != null) {
            e.prepare();
        } else if (textureView.isAvailable()) {
            e.onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    /** Restarts playback on the (changed) data source from g. */
    public void q() {
        long seekTo = g;
        if (e != null) {
            e.release();
        }
        JZMediaInterface.SAVED_SURFACE = null;
        startVideo();
        g = seekTo;
    }

    public void onPrepared() {
        if (e == null) {
            return;
        }
        e.start();
        if (g != 0) {
            e.seekTo(g);
            g = 0;
        }
        onStatePlaying();
    }

    public void onCompletion() {
        cancelProgressTimer();
        onStateAutoComplete();
    }

    /**
     * Every error code ends playback here, whereas the library skips a few what/extra pairs and
     * keeps playing through them.
     */
    public void onError(int what, int extra) {
        cancelProgressTimer();
        if (e != null) {
            e.release();
        }
        onStateError();
    }

    public void onStateNormal() {
        a = STATE_NORMAL;
        cancelProgressTimer();
    }

    public void onStatePreparing() {
        a = STATE_PREPARING;
    }

    public void onStatePlaying() {
        a = STATE_PLAYING;
        startProgressTimer();
    }

    public void onStatePause() {
        a = STATE_PAUSE;
    }

    public void onStateError() {
        a = STATE_ERROR;
    }

    public void onStateAutoComplete() {
        a = STATE_AUTO_COMPLETE;
    }

    protected void startProgressTimer() {
        cancelProgressTimer();
        progressTimer = new Timer();
        progressTask = new b_2(this);
        progressTimer.schedule(progressTask, 0, 300);
    }

    protected void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /** onProgress */
    public void j(int progress, long position, long duration) {
    }

    public long getCurrentPositionWhenPlaying() {
        if ((a == STATE_PLAYING || a == STATE_PAUSE) && e != null) {
            return e.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return e != null ? e.getDuration() : 0;
    }

    public void reset() {
        cancelProgressTimer();
        onStateNormal();
        textureViewContainer.removeAllViews();
        if (e != null) {
            e.release();
            e = null;
        }
        JZMediaInterface.SAVED_SURFACE = null;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** releaseAllVideos */
    public static void t() {
        releaseAllVideos();
    }

    /** Leaves full screen; true when there was one to leave. */
    public static boolean backPress() {
        // Only the screen field is set back in this stub, while the library also moves the player
        // view out of the full-screen window and handles tiny screens too.
        if (CURRENT_JZVD != null && CURRENT_JZVD.b == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.b = SCREEN_NORMAL;
            return true;
        }
        return false;
    }

    public static void setVideoImageDisplayType(int type) {
        // The stored type is never read in this stub, so it changes nothing on screen, unlike the
        // library, which uses it to fit the video in its texture view.
        VIDEO_IMAGE_DISPLAY_TYPE = type;
    }
}
