package com.baijiayun.videoplayer.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/**
 * The player screens' base: keeps the screen in the orientations getScreenOrientationAllow()
 * allows, reads the player settings passed under "videoConfig", and makes the screen's player
 * from them on first use.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    private VideoPlayerConfig videoPlayerConfig;
    private IBJYVideoPlayer bjyVideoPlayer;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getScreenOrientationAllow());
    }
}
