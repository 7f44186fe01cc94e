/*
 * Provides an overlay for the video controller that appears when playback fails and offers a
 * retry. The controller calls attach to hand in the ControlWrapper, and it reports each play state
 * through onPlayStateChanged, which shows or hides the view. Its touch handling keeps the parent
 * from stealing small touches but gives drags back to it.
 */
package com.ralnotro.student.shortVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.ralnotro.student.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class ErrorView extends LinearLayout implements IControlComponent {

    public ErrorView(Context context){
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here. The retry button uses controlWrapper, so attach
     * must have run before the user can tap it.
     */
    public ErrorView(Context context, AttributeSet attrs){
        super(context, attrs);
        setVisibility(GONE);
        // 初始时让错误布局处于隐藏状态
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_error_view, this, true);
        // The retry button hides the overlay and replays through the attached wrapper, passing
        // false to replay.
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
                controlWrapper.replay(false);
            }
        });
        setClickable(true);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        // 初始时让错误布局处于隐藏状态
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
                controlWrapper.replay(false);
            }
        });
        setClickable(true);
    }

    /**
     * This is set only by attach. It stays null until the view is added to a controller.
     */
    public ControlWrapper controlWrapper;

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Only the error and idle states change visibility; every other state leaves the overlay as it
     * is. bringToFront makes the overlay draw above any sibling components added later.
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
                //出现错误，让错误布局显示出来
                this.bringToFront();
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                //当VideoView被release之后，需要让错误布局隐藏起来
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    /**
     * On ACTION_DOWN the parent is blocked from intercepting, so a tap reaches the retry button.
     * On ACTION_MOVE, once the finger passes the touch slop on either axis, the parent may
     * intercept again. For example, with a slop of 8 px, a 10 px vertical drag hands the gesture
     * back to the parent. The event is always passed on to the default dispatch.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                //禁止父布局拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float mx = Math.abs(event.getX() - downX);
                float my = Math.abs(event.getY() - downY);
                if (mx > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || my > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    //移动超过阈值时允许父布局拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    //Touch事件的坐标
    public float downX;
    public float downY;
}
