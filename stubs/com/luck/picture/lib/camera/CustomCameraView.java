// Stand-in for PictureSelector 2.x CustomCameraView: the custom camera screen (camera view f, photo
// preview g, switch h, flash i, capture bar j, video player k on texture l). Binding to a lifecycle
// succeeds; no camera device exists here, so the preview stays empty and a capture reports an
// error (b = config, c = camera listener, d = click listener: the caller's own types;
// n = recorded video file, o = photo file).
package com.luck.picture.lib.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.f_2;
import androidx.camera.view.CameraView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.camera.listener.CameraListener;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.lang.ref.WeakReference;

public class CustomCameraView extends RelativeLayout {
    /** flash state: 0x21 auto, 0x22 on, 0x23 off */
    public static int q = 0x23;

    public PictureSelectionConfig b;
    public Object c;
    public Object d;
    public Object e;
    public final CameraView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final CaptureLayout j;
    public MediaPlayer k;
    public final TextureView l;
    public File n;
    public File o;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        f = new CameraView(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        l = new TextureView(context);
        l.setVisibility(View.GONE);
        addView(l, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        g = new ImageView(context);
        g.setVisibility(View.INVISIBLE);
        addView(g, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        h = new ImageView(context);
        LayoutParams switchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switchParams.addRule(ALIGN_PARENT_END);
        addView(h, switchParams);
        i = new ImageView(context);
        addView(i, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        j = new CaptureLayout(context);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        j.setForegroundGravity(Gravity.CENTER);
        addView(j, barParams);
        h.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                f.a();
            }
        });
    }

    public void setPictureSelectionConfig(PictureSelectionConfig config) {
        this.b = config;
    }

    public void setBindToLifecycle(LifecycleOwner owner) {
        f.bindToLifecycle(owner);
    }

    public void setCameraListener(Object listener) {
        this.c = listener;
    }

    public void setOnClickListener(Object listener) {
        this.d = listener;
    }

    public void setImageCallbackListener(Object listener) {
        this.e = listener;
    }

    public CameraView getCameraView() {
        return f;
    }

    public CaptureLayout getCaptureLayout() {
        return j;
    }

    /** Takes a picture into the given file; the outcome goes to the camera listener. */
    public void takePicture(File file) {
        o = file;
        f.takePicture(file, ContextCompat.getMainExecutor(getContext()),
                new b_2(getContext(), b, file, g, j, e, c));
    }

    /** The saved-picture callback (b = config, c = file, d = preview view, e = capture bar, f = image loader). */
    public static class b_2 implements f_2.k_2 {
        public final WeakReference<Context> a;
        public final WeakReference<PictureSelectionConfig> b;
        public final WeakReference<File> c;
        public final WeakReference<ImageView> d;
        public final WeakReference<CaptureLayout> e;
        public final WeakReference<Object> f;
        public final WeakReference<Object> g;

        public b_2(Context context, PictureSelectionConfig config, File file, ImageView preview, CaptureLayout layout, Object imageLoader, Object cameraListener) {
            this.a = new WeakReference<>(context);
            this.b = new WeakReference<>(config);
            this.c = new WeakReference<>(file);
            this.d = new WeakReference<>(preview);
            this.e = new WeakReference<>(layout);
            this.f = new WeakReference<>(imageLoader);
            this.g = new WeakReference<>(cameraListener);
        }

        /** The capture failed: the bar is reset and the listener told. */
        @Override
        public void a(ImageCaptureException exception) {
            CaptureLayout layout = e.get();
            if (layout != null) {
                layout.b();
            }
            Object listener = g.get();
            if (listener instanceof CameraListener) {
                ((CameraListener) listener).onError(exception.a, exception.getMessage(), exception.getCause());
            }
        }
    }
}
