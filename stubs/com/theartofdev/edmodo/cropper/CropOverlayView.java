// Stand-in for Android-Image-Cropper's CropOverlayView: dims the image outside the crop window and
// draws the crop window's border.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropOverlayView extends View {
    private final RectF cropWindow = new RectF();
    private final float[] boundsPoints = new float[8];
    private int viewWidth;
    private int viewHeight;
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.argb(170, 255, 255, 255));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public RectF getCropWindowRect() {
        return new RectF(cropWindow);
    }

    public void setCropWindowRect(RectF rect) {
        cropWindow.set(rect);
    }

    /** The image's corner points (x,y pairs) and the view's size. */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        if (boundsPoints != null) {
            System.arraycopy(boundsPoints, 0, this.boundsPoints, 0, Math.min(8, boundsPoints.length));
        }
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /**
     * The stub only dims outside the window and outlines it. It handles no touches, so the window
     * changes only through setCropWindowRect, unlike the library's view, where the user drags and
     * resizes it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = viewWidth > 0 ? viewWidth : getWidth();
        float h = viewHeight > 0 ? viewHeight : getHeight();
        canvas.drawRect(0, 0, w, cropWindow.top, dimPaint);
        canvas.drawRect(0, cropWindow.bottom, w, h, dimPaint);
        canvas.drawRect(0, cropWindow.top, cropWindow.left, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, w, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow, borderPaint);
    }
}
