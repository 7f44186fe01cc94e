/*
 * Supplies a video controller for the short-video player that adds no layout of its own and turns
 * off the base controller's network warning. Its visible parts come from components added to it.
 */
package com.ralnotro.student.shortVideo;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class ShortVideoController extends BaseVideoController {

    public ShortVideoController(Context context) {
        super(context);
    }

    public ShortVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning 0 means the controller inflates no layout of its own.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Returning false tells the base controller not to show its network warning. The activity's
     * showNetworkTip toast covers mobile networks instead.
     */
    @Override
    public final boolean showNetWarning() {
        return false;
    }
}
