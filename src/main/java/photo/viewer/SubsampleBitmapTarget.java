/*
 * Puts a bitmap into a SubsamplingScaleImageView with a starting scale chosen from the bitmap and
 * screen sizes. a() takes the bitmap as an Object and measures the screen through the adapter's
 * context, which must be an Activity. It then sets the image with the chosen scale, centre point
 * (0, 0) and orientation 0.
 */
package photo.viewer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import h8.h_2;

import app.ui2.DensityUtils;

public final class SubsampleBitmapTarget extends h_2<Bitmap> {
    public final PhotoPagerAdapter adapter;
    public final SubsamplingScaleImageView view;

    public SubsampleBitmapTarget(final PhotoPagerAdapter adapter, final SubsamplingScaleImageView view) {
        super();
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void a(final Object o) {
        final Bitmap bitmap = (Bitmap) o;
        bitmap.getHeight();
        bitmap.getWidth();
        bitmap.getByteCount();
        final ImageSource source = ImageSource.bitmap(bitmap);
        final Activity activity = (Activity) this.adapter.context;
        final int screenWidth = DensityUtils.getScreenWidth(activity);
        final int screenHeight = DensityUtils.getScreenHeight(activity);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        float scale;
        // Each of the four size cases scales to the screen width by dividing the screen width by
        // the bitmap width. Only a bitmap exactly as wide as the screen and no taller, or narrower
        // with height exactly the screen's, keeps 1.0. Example: on a 1080-pixel-wide screen a
        // 540-pixel bitmap gets 2.0 and a 2160-pixel one gets 0.5.
        if (width > screenWidth && height > screenHeight) {
            scale = screenWidth * 1.0f / width;
        } else if (width < screenWidth && height < screenHeight) {
            scale = screenWidth * 1.0f / width;
        } else if (width <= screenWidth && height > screenHeight) {
            scale = screenWidth * 1.0f / width;
        } else if (width > screenWidth && height <= screenHeight) {
            scale = screenWidth * 1.0f / width;
        } else {
            scale = 1.0f;
        }
        final ImageViewState imageViewState = new ImageViewState(scale, new PointF(0.0f, 0.0f), 0);
        this.view.setImage(source, imageViewState);
    }
}
