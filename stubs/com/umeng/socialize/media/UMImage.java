// Stand-in for the Umeng share SDK's image media (share SDK not served): keeps its source.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    /**
     * Kept but never applied in this stub; Umeng's UMImage uses it when compressing the image for
     * sharing.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Context context;
    private Bitmap bitmap;
    private int resourceId;
    private String url;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getUrl() {
        return url;
    }

    public Context getContext() {
        return context;
    }
}
