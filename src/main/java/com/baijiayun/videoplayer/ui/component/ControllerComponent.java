package com.baijiayun.videoplayer.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutControllerComponentBinding;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

/**
 * The player's controls: shows the title, play state and times it is told, plays and pauses the
 * player, and sends the hosts' events from its buttons (back, screenshot, picture-in-picture, full
 * screen, room outline) and the seek of its seek bar.
 */
public class ControllerComponent extends BaseComponent {
    private BjyPbLayoutControllerComponentBinding binding;
    /** While the user drags the seek bar, the player's time does not move it. */
    private boolean tracking;

    public ControllerComponent(Context context) {
        super(context);
        init();
    }

    public ControllerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public View onCreateComponentView(Context context) {
        return View.inflate(context, R.layout.bjy_pb_layout_controller_component, null);
    }

    @Override
    public void setKey() {
        key = "controller_component";
    }

    private void init() {
        binding = BjyPbLayoutControllerComponentBinding.bind(getView());
        binding.coverPlayerControllerImageViewPlayState.setOnClickListener(v -> post(new app.callbacks2.UiActionRunnable(this, 3)));
        binding.coverPlayerControllerImageViewBackIcon.setOnClickListener(v -> notifyComponentEvent(-80007, null));
        binding.coverPlayerControllerImageViewScreenshot.setOnClickListener(v -> notifyComponentEvent(-80053, null));
        binding.coverPlayerControllerPip.setOnClickListener(v -> notifyComponentEvent(-80048, BundlePool.obtain(true)));
        binding.coverPlayerControllerImageViewSwitchScreen.setOnClickListener(v -> notifyComponentEvent(-80006, null));
        binding.coverPlayerControllerRoomOutline.setOnClickListener(v -> {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("req_toggle_menu", -80030);
            notifyComponentEvent(-80023, bundle);
        });
        binding.coverPlayerControllerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.coverPlayerControllerTextViewCurrTime.setText(VideoPlayerUtils.formatDurationMs(progress * 1000L));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                new camera.ListenerDispatcher(ControllerComponent.this, 23).accept(seekBar.getProgress());
            }
        });
    }

    /** The player's length and playing time (seconds) go to the times and the seek bar; its status to the play button. */
    @Override
    public void bindVideoPlayer(IBJYVideoPlayer player) {
        super.bindVideoPlayer(player);
        app.callbacks2.CallbackDispatcher2 playingTime = new app.callbacks2.CallbackDispatcher2(this, 20);
        app.callbacks2.CallbackDispatcher3 length = new app.callbacks2.CallbackDispatcher3(this, 18);
        player.addOnPlayingTimeChangeListener((seconds, duration) -> {
            length.accept(duration);
            playingTime.accept(seconds);
        });
        player.addOnPlayerStatusChangeListener(status -> post(new app.callbacks2.ScreenSizeCalc(this, 14)));
        length.accept(player.getDuration());
        playingTime.accept(player.getCurrentPosition());
        showPlayState(this);
    }

    @Override
    public void onCustomEvent(int eventCode, Bundle bundle) {
        super.onCustomEvent(eventCode, bundle);
        if (bundle == null) {
            return;
        }
        switch (eventCode) {
            case -80050:
                binding.coverPlayerControllerTextViewTitle.setText(bundle.getString("string_data"));
                break;
            case -80006:
                // landscape: the full-screen switch shows its "leave full screen" state
                binding.coverPlayerControllerImageViewSwitchScreen.setSelected(bundle.getBoolean("bool_data"));
                break;
            case -80035:
                binding.coverPlayerControllerSeekBar.setEnabled(bundle.getBoolean("bool_data"));
                break;
            case -80036:
                binding.coverPlayerControllerImageViewSwitchScreen.setVisibility(bundle.getBoolean("bool_data") ? View.VISIBLE : View.GONE);
                break;
            case -80038:
                binding.coverPlayerControllerRate.setVisibility(bundle.getBoolean("bool_data") ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    /** The playing time (seconds): the current time, and the seek bar unless the user drags it. */
    public static void showPlayingTime(ControllerComponent component, Integer seconds) {
        component.binding.coverPlayerControllerTextViewCurrTime.setText(VideoPlayerUtils.formatDurationMs(seconds * 1000L));
        if (!component.tracking) {
            component.binding.coverPlayerControllerSeekBar.setProgress(seconds);
        }
    }

    /** The play button: a playing player pauses, any other plays. */
    public static void togglePlay(ControllerComponent component) {
        IBJYVideoPlayer player = component.getVideoPlayer();
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    /** The play button shows the player's state: selected while it plays. */
    public static void showPlayState(ControllerComponent component) {
        component.binding.coverPlayerControllerImageViewPlayState.setSelected(
                component.getVideoPlayer().getPlayerStatus() == PlayerStatus.STATE_STARTED);
    }

    /** The video's length (seconds): the total time, and the seek bar's end unless the user drags it. */
    public static void showDuration(ControllerComponent component, Integer seconds) {
        component.binding.coverPlayerControllerTextViewTotalTime.setText(VideoPlayerUtils.formatDurationMs(seconds * 1000L));
        if (!component.tracking) {
            component.binding.coverPlayerControllerSeekBar.setMax(seconds);
        }
    }

    /**
     * Seeks to a second: the host hears it first (-80002, "int_data") and may put another second
     * in the bundle (a blocked drag), then the seek goes to the player with what the bundle holds.
     */
    public static void seekToSecond(ControllerComponent component, Integer seconds) {
        Bundle bundle = BundlePool.obtain("int_data", seconds);
        component.notifyComponentEvent(-80002, bundle);
        component.requestSeek(bundle);
    }
}
