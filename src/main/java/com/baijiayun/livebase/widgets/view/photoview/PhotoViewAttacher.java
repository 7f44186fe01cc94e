package com.baijiayun.livebase.widgets.view.photoview;

public class PhotoViewAttacher {
    public interface FlingFinishListener {
        void onFlingFinished(float velocityX, float velocityY);
    }
    public interface ScaleTypeChangeListener {
    }
}
