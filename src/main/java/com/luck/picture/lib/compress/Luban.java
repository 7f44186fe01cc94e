package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.media.stream.MediaSource;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the selected images one by one into JPEG files of the cache folder: index is the
 * item last handled (-1 before the first), handler is told of start (what 1), the finished list
 * (what 0) and failures (what 2), compressQuality is the JPEG quality.
 */
public class Luban {
    public final Context context;
    public final List<LocalMedia> mediaList;
    public int index = -1;
    public int compressQuality = 60;
    public final Handler handler;
    public final List<MediaSource> sources = new ArrayList<>();

    public Luban(Context context, List<LocalMedia> media, Handler.Callback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mediaList = media;
        this.handler = new Handler(Looper.getMainLooper(), callback);
        if (media != null) {
            for (LocalMedia item : media) {
                sources.add(new LocalMediaSource(this, item));
            }
        }
    }

    /** Compresses the image of the source into a new JPEG file and returns that file. */
    public File compress(Context context, MediaSource source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = source.openStream()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap;
        try (InputStream in = source.openStream()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            source.close();
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + source.getPath());
        }
        File dir = new File(context.getCacheDir(), "picture_compress");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + (index < 0 ? 0 : index) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /** The power-of-two sample size that brings the longer side near 1280 pixels. */
    static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        return sample;
    }
}
