package com.ralnotro.student.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import app.ui2.EventTracker;

/** Banner image loader: loads each banner path into its ImageView with Glide, centre-cropped. */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        EventTracker.glideForContext(context.getApplicationContext()).load(path).into(imageView);
    }
}
