/*
 * A photo load target for the external preview page that shows the loaded bitmap either in a
 * subsampling long-image view or in a normal photo view, hiding the other. It calls L() on the
 * activity reached through the listener's this$1.this$0 chain when loading starts, and B() on it
 * when loading fails or a result arrives, the latter even for a null bitmap. The listener may be
 * null, in which case only the views are updated.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureExternalPreviewActivity$b_2$a;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import image2.ImageSource2;
import imageload.PhotoLoadTarget;
import com.luck.picture.lib.listener.PreviewLoadCallback;

/**
 * 预览/大图加载目标。加载开始、完成或失败时通知预览页面。
 * <p>
 * 同时根据图片比例在普通 {@link PhotoView} 和
 * {@link SubsamplingScaleImageView}（长图预览）之间分发。
 */
public final class PreviewImageTarget extends PhotoLoadTarget {

    public final PreviewLoadCallback previewListener;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView photoView;

    /**
     * bindPhotoView goes to the superclass, while photoView is the view this class fills and
     * toggles for normal images.
     */
    public PreviewImageTarget(PhotoView bindPhotoView,
                              PictureExternalPreviewActivity$b_2$a previewListener,
                              SubsamplingScaleImageView longImageView,
                              PhotoView photoView) {
        super(bindPhotoView);
        this.previewListener = previewListener;
        this.longImageView = longImageView;
        this.photoView = photoView;
    }

    @Override
    public final void onResourceReady(Object result) {
        Bitmap resource = (Bitmap) result;
        if (previewListener != null) {
            ((PictureExternalPreviewActivity$b_2$a) previewListener).this$1.this$0.B();
        }
        if (resource == null) return;

        int imageWidth = resource.getWidth();
        int imageHeight = resource.getHeight();
        // The test is strict: a 1000×3001 bitmap counts as long, while 1000×3000 goes to the photo
        // view.
        boolean isLongImg = imageHeight > imageWidth * 3;

        longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
        photoView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);

        if (isLongImg) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMinimumScaleType(2);
            longImageView.setDoubleTapZoomDpi(2);
            // The image is handed over with a fresh ImageViewState of scale 0 at point (0, 0), so
            // no earlier view state is reused.
            longImageView.setImage(new ImageSource2(resource),
                    new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            photoView.setImageBitmap(resource);
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (previewListener != null) {
            ((PictureExternalPreviewActivity$b_2$a) previewListener).this$1.this$0.L();
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (previewListener != null) {
            ((PictureExternalPreviewActivity$b_2$a) previewListener).this$1.this$0.B();
        }
    }
}
