/*
 * Extends VideoView to adjust the screen scale type whenever the decoded video size becomes known,
 * after the base class has handled the size change.
 */
package com.ralnotro.student.shortVideo;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero sizes are ignored. A portrait video (height greater than width) keeps a center-crop
     * type but switches any other type to default. A landscape or square video is always set to
     * default.
     */
    @Override
    public final void onVideoSizeChanged(int videoWidth, int videoHeight) {
        super.onVideoSizeChanged(videoWidth, videoHeight);
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoHeight > videoWidth) {
                if (mCurrentScreenScaleType != VideoView.SCREEN_SCALE_CENTER_CROP) {
                    setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                }
            } else {
                if (mCurrentScreenScaleType != VideoView.SCREEN_SCALE_DEFAULT) {
                    setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                }
            }
        }
    }
}
