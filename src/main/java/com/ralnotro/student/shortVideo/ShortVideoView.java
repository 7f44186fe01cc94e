/*
 * Draws the overlay on a short-video player: poster, loading indicator, start button, seek bar and
 * time labels, all inflated from one layout. The player's control wrapper arrives through attach
 * and then drives the overlay through onPlayStateChanged and setProgress. A tap toggles playback,
 * and dragging the seek bar seeks. The play-state, progress and seek paths call the wrapper
 * without a null check, so attach must run before them.
 */
package com.ralnotro.student.shortVideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralnotro.student.Myview.LoadingView;
import com.ralnotro.student.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class ShortVideoView extends FrameLayout
        implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    public final LoadingView loadingView;
    public final ImageView poster;
    public final ImageView startButton;
    public final SeekBar seekBar;
    public final LinearLayout timeLayout;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    /**
     * Largest finger movement, in pixels, that still counts as a tap in onTouchEvent.
     */
    public final int touchSlop;
    public ControlWrapper controlWrapper;
    /**
     * True while the user drags the seek bar; setProgress skips updates during the drag so they do
     * not fight the user's thumb position.
     */
    public boolean seekTracking;
    /**
     * Touch-down coordinates, compared with the touch-up point to tell a tap from a swipe.
     */
    public int downX, downY;

    public ShortVideoView(Context context) {
        this(context, null);
    }

    public ShortVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video, this, true);
        loadingView=findViewById(R.id.loadingView);
        loadingView.setTimePeriod(10);
        poster = findViewById(R.id.poster);
        startButton = findViewById(R.id.start);
        seekBar = findViewById(R.id.bottom_seek_progress);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(this);
        timeLayout = findViewById(R.id.ll_video_time);
        currentTimeText = findViewById(R.id.current);
        totalTimeText = findViewById(R.id.total);
        // The null check allows a tap that arrives before attach to be ignored.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlWrapper != null)
                    controlWrapper.togglePlay();
            }
        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * {@link IControlComponent}
     */

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each state sets visibility explicitly. Any value not listed falls through and leaves
        // every view as it was.
        switch (playState) {
            case -1:
                // Hides the whole overlay. The poster fade is still posted and completes while the
                // view is gone.
                setVisibility(GONE);
                hidePosterDelayed();
                loadingView.setVisibility(GONE);
                seekBar.setVisibility(GONE);
                startButton.setVisibility(GONE);
                break;
            case 0:
                setVisibility(VISIBLE);
                // This is the only branch that makes the poster visible again.
                poster.setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                seekBar.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                break;
            case 1:
                setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                seekBar.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                useSmallSeekStyle();
                break;
            case 2:
                setVisibility(VISIBLE);
                break;
            case 3:
                setVisibility(VISIBLE);
                hidePosterDelayed();
                loadingView.setVisibility(GONE);
                seekBar.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                // Progress polling starts here, so setProgress receives periodic updates only
                // after this state.
                controlWrapper.startProgress();
                useSmallSeekStyle();
                break;
            case 4:
                setVisibility(VISIBLE);
                hidePosterDelayed();
                loadingView.setVisibility(GONE);
                seekBar.setVisibility(VISIBLE);
                // This is the only branch that shows the start button and the larger seek style.
                startButton.setVisibility(VISIBLE);
                useNormalSeekStyle();
                break;
            case 6:
                setVisibility(VISIBLE);
                hidePosterDelayed();
                loadingView.setVisibility(VISIBLE);
                seekBar.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                break;
            case 7:
                setVisibility(VISIBLE);
                hidePosterDelayed();
                loadingView.setVisibility(GONE);
                seekBar.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                break;
        }
    }

    public void hidePosterDelayed() {
        // Returns early when the poster is already gone, so no redundant hide is posted. Otherwise
        // the poster hides 300 ms later.
        if (poster.getVisibility() == GONE)
            return;
        poster.postDelayed(() -> poster.setVisibility(GONE), 300);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user update the time label; programmatic progress set by setProgress
        // is ignored here.
        if (!fromUser)
            return;
        // Maps bar progress to a playback position. For example, a duration of 120000, progress
        // 250 and a max of 1000 give 30000.
        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        if (currentTimeText != null)
            currentTimeText.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekTracking = true;
        // Stops polling so incoming positions cannot move the thumb while it is held.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
        timeLayout.setVisibility(VISIBLE);
        useNormalSeekStyle();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks first, then clears the flag and restarts polling, so the next update reflects the
        // new position. Playback resumes even if it was paused.
        long newPosition = (controlWrapper.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo(newPosition);
        seekTracking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        controlWrapper.start();
        useSmallSeekStyle();
        timeLayout.setVisibility(INVISIBLE);
    }

    /**
     * Switches the seek bar to its normal-size progress and thumb drawables.
     */
    public void useNormalSeekStyle() {
        Drawable progressDrawable = getResources().getDrawable(R.drawable.jz_bottom_seek_progress_normal);
        seekBar.setProgressDrawable(progressDrawable);
        seekBar.setThumb(getResources().getDrawable(R.drawable.jz_seek_poster_normal));
    }

    public void useSmallSeekStyle() {
        Drawable progressDrawable = getResources().getDrawable(R.drawable.jz_bottom_seek_progress_small);
        seekBar.setProgressDrawable(progressDrawable);
        seekBar.setThumb(getResources().getDrawable(R.drawable.jz_seek_poster_normal_small));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on down is what makes this view receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int deltaX = Math.abs(x - downX);
                int deltaY = Math.abs(y - downY);
                // Both axes must stay under the slop. For example, a slop of 16 with a 20-pixel
                // horizontal drift does not click.
                if (deltaX < touchSlop && deltaY < touchSlop) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Up events and all other actions report unhandled.
        return false;
    }

    /**
     * Sets the raw bar value with no scaling and without checking seekTracking.
     */
    public void setProgress(int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (seekTracking)
            return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales the position to the bar's range. For example, duration 60000, position
                // 29999 and max 1000 give (30000 × 1000) / 60000 = 500.
                int pos = (int) ((position + 1) * 1.0 * seekBar.getMax() / duration);
                seekBar.setProgress(pos);
            } else {
                // A duration of zero or less disables dragging and leaves the main progress
                // unchanged.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // Buffering of 95 percent or more fills the secondary bar. Below that, it is set to
            // the percentage times ten, so 40 gives 400.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
        // Labels still update when the seek bar is absent, but skip while tracking because of the
        // early return.
        if (totalTimeText != null)
            totalTimeText.setText(PlayerUtils.stringForTime(duration));
        if (currentTimeText != null)
            currentTimeText.setText(PlayerUtils.stringForTime(position));
    }

}
