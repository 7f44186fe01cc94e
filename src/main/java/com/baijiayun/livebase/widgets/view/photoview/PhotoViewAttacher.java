package com.baijiayun.livebase.widgets.view.photoview;

public class PhotoViewAttacher {
    public interface FlingFinishListener {
    }
    public interface ScaleTypeChangeListener {
    }
}
