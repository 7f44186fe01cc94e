package com.baijiayun.videoplayer.ui.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baijiayun.bjyutils.ScreenRecordDetector;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.widget.BaseVideoView;

import io.reactivex.disposables.CompositeDisposable;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/**
 * The player screens' base: keeps the screen in the orientations getScreenOrientationAllow()
 * allows, reads the player settings passed under "videoConfig", and makes the screen's player
 * from them on first use. With background audio, a notification follows the playing time and
 * state; screens that block screen recording pause the player while a recording is detected.
 */
public class BaseActivity extends BjBaseActivity {
    private VideoPlayerConfig videoPlayerConfig;
    private IBJYVideoPlayer bjyVideoPlayer;
    /** The screen's subscriptions, disposed when it is destroyed. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The video view of the screen (set by the screen). */
    protected BaseVideoView baseVideoView;
    /** The screen's outermost player container (set by the screen). */
    protected ViewGroup rootContainer;
    private ScreenRecordDetector screenRecordDetector;
    private boolean subscribed;

    /** Starts watching for screen recordings: while one runs, the player is paused. */
    protected final Runnable startScreenRecordRunnable = new Runnable() {
        @Override
        public void run() {
            if (screenRecordDetector == null) {
                screenRecordDetector = new ScreenRecordDetector(BaseActivity.this);
                screenRecordDetector.setOnRecordStateChangeListener(new ScreenRecordDetector.OnRecordStateChangeListener() {
                    @Override
                    public void onRecordStart() {
                        getBjyVideoPlayer().pause();
                        Toast.makeText(BaseActivity.this, "检测到录屏，已暂停播放", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRecordStop() {
                    }
                });
                screenRecordDetector.startDetection();
            }
        }
    };

    public static Object E(com.baijiayun.videoplayer.ui.activity.BaseActivity p0, int p1, android.content.Intent p2, java.lang.Boolean p3) { return null; }
    public static boolean F(com.baijiayun.videoplayer.ui.activity.BaseActivity p0, java.lang.Boolean p1) { return false; }

    /** The orientations this screen may take (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public int getScreenOrientationAllow() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /** Whether this screen plays the network-change animation. */
    public boolean supportWifiAnim() {
        return true;
    }

    /** Extras for view models created in this screen; none by default. */
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /** The player settings this screen was started with (defaults when none were passed). */
    public VideoPlayerConfig getVideoPlayerConfig() {
        if (videoPlayerConfig == null) {
            Object extra = getIntent() == null ? null : getIntent().getSerializableExtra("videoConfig");
            videoPlayerConfig = extra instanceof VideoPlayerConfig ? (VideoPlayerConfig) extra : new VideoPlayerConfig();
        }
        return videoPlayerConfig;
    }

    /** This screen's player, made from the settings on first use. */
    public IBJYVideoPlayer getBjyVideoPlayer() {
        if (bjyVideoPlayer == null) {
            bjyVideoPlayer = new VideoPlayerFactory.Builder()
                    .setContext(getApplicationContext())
                    .setLifecycle(getLifecycle())
                    .setSupportBackgroundAudio(getVideoPlayerConfig().supportBackgroundAudio)
                    .build();
        }
        return bjyVideoPlayer;
    }

    /** Reads the player settings passed under "videoConfig" (defaults when none were passed). */
    protected void parseSerializableExtra() {
        videoPlayerConfig = null;
        getVideoPlayerConfig();
    }

    /** The notification of background playback follows the player's state. */
    protected void subscribe() {
        if (subscribed) {
            return;
        }
        subscribed = true;
        getBjyVideoPlayer().addOnPlayerStatusChangeListener(status -> {
            if (getVideoPlayerConfig().supportBackgroundAudio) {
                updatePlayState(status == PlayerStatus.STATE_STARTED
                        ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            }
        });
    }

    /** Shows the playing time (milliseconds) in the background playback notification. */
    protected void updatePlayTime(long position, long duration) {
        createNotification(getVideoPlayerConfig().videoTitle, "", duration, position, null, null,
                getBjyVideoPlayer().isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                getClass());
    }

    /** Saves a picture of the video view (or of the whole screen) to the gallery. */
    protected void takeScreenshot() {
        View view = baseVideoView != null ? baseVideoView : getWindow().getDecorView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                "screenshot_" + System.currentTimeMillis(), null);
        Toast.makeText(this, uri != null ? "截图已保存到相册" : "截图保存失败", Toast.LENGTH_SHORT).show();
    }

    /** Whether the viewer may seek, and to which position (passed to the screen's controls). */
    protected void setSeekEnable(boolean enable, int position) {
    }

    /** Whether the full-screen button is offered (passed to the screen's controls). */
    protected void setToggleScreenEnable(boolean enable) {
    }

    /** Whether the play-rate choice is offered (passed to the screen's controls). */
    protected void setVideoRateEnable(boolean enable) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getScreenOrientationAllow());
        parseSerializableExtra();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        if (screenRecordDetector != null) {
            screenRecordDetector.stopDetection();
        }
    }
}
