/*
 * Animates a crop screen between two states over 300 ms. On each frame it derives the crop window
 * rectangle, eight corner values and nine image-matrix values from start and end copies, pushes
 * them into the CropOverlayView and the ImageView, and redraws both. Callers fill the start and
 * end fields before starting the animation; the constructor only allocates them as zeros. The
 * animation acts as its own listener and clears itself from the image view when it ends.
 */
package crop.animation;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

import text.StringUtils2;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public final RectF currentRect;
    public final RectF startRect;
    public final ImageView imageView;
    public final RectF endRect;
    public final float[] startCorners;
    public final float[] endCorners;
    public final float[] startMatrixValues;
    public final float[] endMatrixValues;
    public final float[] currentCorners;
    public final float[] currentMatrixValues;
    public final CropOverlayView cropView;

    /**
     * The matrix arrays hold nine values because Matrix.setValues reads exactly nine; fill-after
     * keeps the last frame's transformation applied once the animation ends.
     */
    public CropAnimation(final ImageView imageView, final CropOverlayView cropView) {
        super();
        this.startCorners = new float[8];
        this.endCorners = new float[8];
        this.startRect = new RectF();
        this.endRect = new RectF();
        this.startMatrixValues = new float[9];
        this.endMatrixValues = new float[9];
        this.currentRect = new RectF();
        this.currentCorners = new float[8];
        this.currentMatrixValues = new float[9];
        this.imageView = imageView;
        this.cropView = cropView;
        this.setDuration(300L);
        this.setFillAfter(true);
        this.setInterpolator(new AccelerateDecelerateInterpolator());
        this.setAnimationListener(this);
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        this.currentRect.left = StringUtils2.interpolate(this.endRect.left, this.startRect.left, interpolatedTime, this.startRect.left);
        this.currentRect.top = StringUtils2.interpolate(this.endRect.top, this.startRect.top, interpolatedTime, this.startRect.top);
        this.currentRect.right = StringUtils2.interpolate(this.endRect.right, this.startRect.right, interpolatedTime, this.startRect.right);
        this.currentRect.bottom = StringUtils2.interpolate(this.endRect.bottom, this.startRect.bottom, interpolatedTime, this.startRect.bottom);
        this.cropView.setCropWindowRect(this.currentRect);
        // firstIndex only seeds the matrix loop counter below.
        final int firstIndex = 0;
        int i = 0;
        while (i < this.currentCorners.length) {
            final float[] currentCorners = this.currentCorners;
            final int index = i;
            final float start = this.startCorners[i];
            currentCorners[index] = StringUtils2.interpolate(this.endCorners[i], start, interpolatedTime, start);
            ++i;
        }
        // The bounds use the image view's current size, and getWidth and getHeight return 0 before
        // the view has been laid out.
        this.cropView.setBounds(this.currentCorners, this.imageView.getWidth(), this.imageView.getHeight());
        int j = firstIndex;
        while (j < this.currentMatrixValues.length) {
            final float[] currentMatrixValues = this.currentMatrixValues;
            final int index = j;
            final float start = this.startMatrixValues[j];
            currentMatrixValues[index] = StringUtils2.interpolate(this.endMatrixValues[j], start, interpolatedTime, start);
            ++j;
        }
        // The view's image matrix is overwritten with this frame's values and set back, then both
        // views are invalidated so they redraw.
        final Matrix imageMatrix = this.imageView.getImageMatrix();
        imageMatrix.setValues(this.currentMatrixValues);
        this.imageView.setImageMatrix(imageMatrix);
        this.imageView.invalidate();
        this.cropView.invalidate();
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Clearing the animation on end detaches it from the image view; the crop window and
        // matrix keep the values written by the last frame.
        this.imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
