/*
 * Supplies one zoomable page per image URL to a ViewPager. Each page inflates its layout, starts a
 * bitmap load of its URL that ends in a SubsampleBitmapTarget bound to the page's subsampling
 * view, and closes the viewer when the image is tapped. The inflated view itself is the page key,
 * so isViewFromObject compares by identity and destroyItem removes that view. When a page listener
 * is set, each primary page change rewrites the activity title.
 */
package photo.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.listeners.ImageGalleryPageListener;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralnotro.student.R;
import com.ralnotro.student.photoview.PhotoView;

import java.util.List;

import k7.h_2;

import com.bumptech.glide.util.Executors;

import app.ui2.EventTracker;

public final class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final Context context;

    public final List<String> urls;

    public PrimaryItemCallback pageListener;

    public PhotoPagerAdapter(final Context context, final List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public final Object instantiateItem(final ViewGroup viewGroup, final int position) {
        final Context context = this.context;
        // Inflating with a null parent keeps the view unattached until it is added to the pager
        // below.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.photo_pager_item_view, (ViewGroup) null);
        final PhotoView photoView = (PhotoView) inflate.findViewById(R.id.photoView);
        photoView.useSubsampling = true;
        final SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView)inflate.findViewById(R.id.sub_imageview);
        // Lets the user zoom up to ten times.
        subsamplingScaleImageView.setMaxScale(10.0f);
        // The URL at this position is loaded as a bitmap and handed to the target with the
        // main-thread executor from Glide's Executors.
        final h_2 request = EventTracker.glideForContext(context).asBitmap().load(this.urls.get(position));
        request.into(new SubsampleBitmapTarget(this, subsamplingScaleImageView), null, request, Executors.mainThreadExecutor());
        subsamplingScaleImageView.setOnClickListener(new ImageCloseListener(this));
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final void setPrimaryItem(final ViewGroup viewGroup, final int position, final Object o) {
        super.setPrimaryItem(viewGroup, position, o);
        // pageListener must be an ImageGalleryPageListener, since it is cast to that type; the
        // title text is fixed and does not depend on position.
        if (this.pageListener != null) {
            ((ImageGalleryPageListener) this.pageListener).activity.titleView.setText("示例学堂");
        }
    }

    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int position, final Object o) {
        viewGroup.removeView((View)o);
    }

    @Override
    public final int getCount() {
        // The count follows the list size; the pager sees changes to urls only after
        // notifyDataSetChanged.
        return this.urls.size();
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }

    public interface PrimaryItemCallback {
    }
}
