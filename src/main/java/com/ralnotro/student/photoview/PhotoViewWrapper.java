/*
 * Wraps a zoomable PhotoView and a progress indicator in one RelativeLayout, both filling the
 * parent and sharing one LayoutParams object. The constructors call initViews, which shows only
 * the progress view at first. setUrl then swaps the two and loads the image.
 */
package com.ralnotro.student.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralnotro.student.R;

import app.ui2.EventTracker;

public class PhotoViewWrapper extends RelativeLayout {
    public final Context context;

    public View progressView;

    public PhotoView photoView;

    public PhotoViewWrapper(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PhotoViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * The progress layout is inflated with a null root, so it has no layout params of its own; the
     * shared MATCH_PARENT params are set on it explicitly. It is added after the photo view, so it
     * draws on top.
     */
    public final void initViews() {
        photoView = new PhotoView(context);
        photoView.enabled = true;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(params);
        this.addView(photoView);
        photoView.setVisibility(View.GONE);

        progressView = LayoutInflater.from(context).inflate(R.layout.photo_view_zoom_progress, null);
        progressView.setLayoutParams(params);
        this.addView(progressView);
    }

    /**
     * This hides the spinner before the image arrives. The default_image placeholder fills the
     * gap, and dontAnimate stops a cross-fade from the placeholder.
     */
    public void setUrl(String url) {
        progressView.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
        EventTracker.glideForContext(this.context).load(url).placeholder(R.drawable.default_image).dontAnimate().into(photoView);
    }

    public PhotoView getImageView() {
        return photoView;
    }
}
