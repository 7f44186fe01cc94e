/*
 * computeDst fits the bitmap into the view. onDraw then draws the bitmap, every finished Pen in
 * drawHistory.pens and the stroke in progress, all rotated about the view centre. In DOODLE or
 * MOSAIC mode onTouchEvent maps each touch back through the inverse rotation. It starts currentPen
 * on down and extends it on move. On up or cancel it moves the pen into pens and clears the redo
 * list. Switching to CLIP resets the crop window from drawHistory. getEditedBitmap renders the
 * whole view and cuts out the rotated image area.
 */
package com.ralnotro.student.editorImg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.editor.overlay.Pen;

/**
 * Image editor canvas: shows the image fitted in the view, draws finger strokes in DOODLE
 * (coloured) and MOSAIC (wide grey) modes, and holds text stickers as child views. The strokes
 * and frames are kept in drawHistory (also reachable as history).
 */
public class IMGView extends FrameLayout {

    public final DrawHistory drawHistory = new DrawHistory();
    public final DrawHistory history = drawHistory;
    public Bitmap bitmap;
    public IMGMode mode = IMGMode.NONE;
    /**
     * Holds the last mode other than CLIP. Entering and leaving CLIP do not overwrite it, so it
     * keeps the mode that was active before cropping.
     */
    public IMGMode previousMode = IMGMode.NONE;
    public int penColor = Color.RED;
    public float penSize = Pen.defaultStrokeWidth;
    public Pen currentPen;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF dst = new RectF();

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so without this call the image and strokes would
        // not appear.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            // With a null bitmap the frames in drawHistory keep their old sizes.
            drawHistory.setImageSize(bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        if (mode == null) {
            mode = IMGMode.NONE;
        }
        if (this.mode != mode) {
            previousMode = this.mode == IMGMode.CLIP ? previousMode : this.mode;
            this.mode = mode;
            if (mode == IMGMode.CLIP) {
                // Entering crop mode saves the rotation so far and starts the crop window at the
                // kept crop frame.
                drawHistory.savedRotation = drawHistory.targetRotation;
                drawHistory.clipWindow.reset(drawHistory.clipFrame, drawHistory.currentRotation);
            }
            invalidate();
        }
    }

    public void setPenColor(int color) {
        this.penColor = color;
    }

    public void setPenSize(float size) {
        this.penSize = size;
    }

    public void rotate() {
        // Each call adds 90 degrees. The angle keeps growing past 360, and canvas rotation treats
        // that the same as its remainder.
        drawHistory.rotate(90f);
        refresh();
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }

    /** Maps the image into the view, keeping its aspect ratio, with the current rotation. */
    public void computeDst() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller of the two ratios makes the whole image fit. A 1000x500 bitmap in a 500x500
        // view gives s = 0.5, a 500x250 image, and dst from (0,125) to (500,375).
        float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        drawHistory.scale = s;
        float w = bitmap.getWidth() * s;
        float h = bitmap.getHeight() * s;
        dst.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeDst();
        canvas.save();
        // The rotation applies to both the image and the strokes. onTouchEvent stored the strokes
        // in unrotated coordinates, so they stay on the image as it turns.
        canvas.rotate(drawHistory.currentRotation, getWidth() / 2f, getHeight() / 2f);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, dst, null);
        }
        for (Pen pen : drawHistory.pens) {
            drawPen(canvas, pen);
        }
        if (currentPen != null) {
            drawPen(canvas, currentPen);
        }
        canvas.restore();
    }

    public void drawPen(Canvas canvas, Pen pen) {
        // Mosaic strokes are drawn in fixed gray with the pen's size field. Doodle strokes use the
        // pen's colour and strokeWidth.
        if (pen.mode == IMGMode.MOSAIC) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(pen.size);
        } else {
            paint.setColor(pen.color);
            paint.setStrokeWidth(pen.strokeWidth);
        }
        canvas.drawPath(pen.path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In NONE or CLIP mode touches go to FrameLayout, so nothing is drawn.
        if (mode != IMGMode.DOODLE && mode != IMGMode.MOSAIC) {
            return super.onTouchEvent(event);
        }
        float[] pt = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        // This undoes the canvas rotation so the stored path is in the frame onDraw draws in. At
        // 90 degrees, a touch to the right of the centre is stored as a point above it.
        inverse.setRotate(-drawHistory.currentRotation, getWidth() / 2f, getHeight() / 2f);
        inverse.mapPoints(pt);
        float x = pt[0];
        float y = pt[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPen = new Pen(new Path(), mode, penColor, penSize);
                currentPen.path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentPen != null) {
                    currentPen.path.lineTo(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPen != null) {
                    drawHistory.pens.add(currentPen);
                    // A new stroke empties the undone list, so redo cannot bring back strokes
                    // undone before it.
                    drawHistory.undonePens.clear();
                    currentPen = null;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The image with its strokes and stickers, cut to the crop frame. */
    public Bitmap getEditedBitmap() {
        if (getWidth() == 0 || getHeight() == 0) {
            // Before layout there is nothing to render, so the unedited bitmap is returned.
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders this view together with its child views, so stickers are included in the
        // copy.
        draw(new Canvas(out));
        computeDst();
        RectF rotated = new RectF(dst);
        Matrix matrix = new Matrix();
        matrix.setRotate(drawHistory.currentRotation, getWidth() / 2f, getHeight() / 2f);
        // mapRect gives the bounding box of the rotated image. At 90 degrees this swaps width and
        // height about the centre.
        matrix.mapRect(rotated);
        int left = (int) Math.max(0, rotated.left);
        int top = (int) Math.max(0, rotated.top);
        // The width and height are clamped so the cut never reaches outside the rendered bitmap.
        int w = (int) Math.min(out.getWidth() - left, rotated.width());
        int h = (int) Math.min(out.getHeight() - top, rotated.height());
        if (w <= 0 || h <= 0) {
            return out;
        }
        return Bitmap.createBitmap(out, left, top, w, h);
    }
}
