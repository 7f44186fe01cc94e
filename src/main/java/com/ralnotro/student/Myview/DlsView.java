/*
 * Turns touches on a RelativeLayout into player gestures: horizontal drags, vertical drags on the
 * right or left side, flings and taps. Each constructor calls initGesture, which wraps
 * gestureListener in a GestureDetector and registers the view as its own touch listener, so
 * onTouch passes every event to the detector. The callbacks share state through fields: onDown
 * stamps downTime, onScroll reads the measuredWidth cached by onMeasure, and onDoubleTap asks the
 * listener set through setViewListenter to toggle playback. onScroll depends on a measure pass
 * having run first.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralnotro.student.Activity.NoviceVideoToggle;

import java.util.Calendar;

import app.dialog.VideoPlaybackListener;

public class DlsView extends RelativeLayout implements View.OnTouchListener {
    //滑动速度
    public final double minVelocity = 5;
    //滑动距离
    public final double minDistance = 10;
    public Context context;

    public GestureDetector gestureDetector;
    public long downTime = 0;//计数按下时间
    public int measuredWidth;//自身宽度
    public long lastClickTime = 0;//计算单击时间间隔

    public boolean scrolled = false;//是否上下或左右滑动了
    private static final int SCROLL_HORIZONTAL = 1;//左右滑动标志
    private static final int SCROLL_VOLUME = 2;//音量
    private static final int SCROLL_LIGHTNESS = 3;//亮度
    
    /**
     * Holds 0 until the first scroll, then one of the SCROLL_ constants; later scrolls may leave
     * it unchanged.
     */
    public int scrollDirection = 0;    //not move

    // 将 2dp 换算为像素
    public static int dp2px(Context context){
        float dpValue = 2;
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int)(dpValue * scale + 0.5f);
    }

    
    public VideoPlaybackListener viewListener;

    public DlsView(Context context) {
        super(context);
        initGesture(context);
    }

    public DlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGesture(context);
    }

    public DlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGesture(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    
		int action = event.getAction();
		switch(action&MotionEvent.ACTION_MASK){
			case MotionEvent.ACTION_MOVE:  // 2
				event.getX();
				event.getX();
				break;
			case MotionEvent.ACTION_UP: // 1
				event.getX();
				break;
		}
        return super.onTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached so onScroll can split the width into left, middle and right zones.
        this.measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
    }

    public void initGesture(Context context) {
        this.context = context;
        // Field initializers run right after super(), so gestureListener already exists when any
        // constructor reaches this call.
        gestureDetector = new GestureDetector(this.context, gestureListener);
        setOnTouchListener(this);
    }
    
    public final GestureDetector.SimpleOnGestureListener gestureListener =
        new GestureDetector.SimpleOnGestureListener() {
        
		@Override
		public boolean onDown(MotionEvent e) {// 手指按下的时候
			e.getX();
			// onSingleTapConfirmed compares this press time against lastClickTime.
			downTime = Calendar.getInstance().getTimeInMillis();
			e.getX();
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,//在一个滚动后抬起手指，检测到滑动，滑动事件发生之后下面的函数才会执行
		        float velocityX, float velocityY) {

		    scrolled = true;
		
			// 1为开始滑动时的坐标，2为结束滑动时的坐标
			if ((e1.getX() - e2.getX() > minDistance)
			        && (Math.abs(velocityX) > minVelocity)) {
			    // 向左快速滑动
			} else if (e2.getX() - e1.getX() > minDistance
			           && Math.abs(velocityX) > minVelocity) {
			    // 向右快速滑动
			}
		    return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
		        float distanceX, float distanceY) {
		    scrolled = true;

			float mOldX = e1.getX(), mOldY = e1.getY();
			e1.getX();
			e1.getRawX();
			// Ties go to horizontal. A vertical drag is classed by where it began: with
			// measuredWidth 1000, a start past x 600 means volume and one before x 400 means
			// lightness. A start between 400 and 600 leaves scrollDirection at its previous value.
			if (Math.abs(distanceX) >= Math.abs(distanceY)) {  //横向滑动
			    scrollDirection = SCROLL_HORIZONTAL;
			} else {
			    if (mOldX > measuredWidth * 3.0 / 5)//音量控制
			        scrollDirection = SCROLL_VOLUME;
			    else if (mOldX < measuredWidth * 2.0 / 5)//亮度控制
			        scrollDirection = SCROLL_LIGHTNESS;
			}
			
			switch (scrollDirection) {
			    case SCROLL_HORIZONTAL:
			        if (Math.abs(distanceX) > Math.abs(distanceY)) {

			            // A step of 2 dp or more in either direction is capped at 2 dp and its
			            // sign flipped; smaller steps stay as they are. At density 3.0, 10 becomes
			            // -6, -10 becomes 6, and 4 stays 4.
			            if (distanceX >= dp2px(context))
			                distanceX = -dp2px(context);
			            else if (distanceX <= -dp2px(context))
			                distanceX = dp2px(context);
			        }
			        break;

			    case SCROLL_LIGHTNESS://亮度
			        if (Math.abs(distanceY) > Math.abs(distanceX)) {
			            if (distanceY >= dp2px(context))
			                distanceY = -dp2px(context);
			            else if (distanceY <= -dp2px(context))
			                distanceY = dp2px(context);
			        }
			        break;

			    case SCROLL_VOLUME://音量
			        if (Math.abs(distanceY) > Math.abs(distanceX)) {
			            if (distanceY >= dp2px(context))
			                distanceY = -dp2px(context);
			            else if (distanceY <= -dp2px(context))
			                distanceY = dp2px(context);
			        }
			        break;
			    case 0:
			        break;
			    default:
			}

			return false;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
		    if (viewListener != null)
		        ((NoviceVideoToggle) viewListener).togglePlayback();
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {

		    // A tap within 400 ms of the last recorded tap returns early, leaving lastClickTime
		    // and scrolled unchanged. Otherwise the tap time is stored and the scroll flag is
		    // cleared.
		    if (downTime - lastClickTime < 400) //dblclick
		        return false;
		    lastClickTime = downTime;

		    scrolled = false;
		    return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return super.onSingleTapUp(e);
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

    };
    
    public void setViewListenter(VideoPlaybackListener listener) {
        viewListener = listener;
    }    
    

    @Override
    public void onDetachedFromWindow() {   
        super.onDetachedFromWindow();
    }

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// onDown returns true, so the detector reports ACTION_DOWN as consumed. When this listener
		// returns true, the view's own onTouchEvent is skipped for that event.
		return gestureDetector.onTouchEvent(event);
	}

}
