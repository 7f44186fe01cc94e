package com.baijiayun.livebase.widgets.view.photoview;

public class PhotoViewAttacher {
    public interface FlingFinishListener {
        /** Told the fling's final velocities when a fling comes to rest. */
        void onFlingFinished(float velocityX, float velocityY);
    }
    public interface ScaleTypeChangeListener {
        void onScaleTypeChange();
    }
}
