/*
 * Primary-item callback for the photo pager that holds a reference to the image gallery activity
 * it was created for.
 */
package app.listeners;

import com.ralnotro.student.Activity.ImageGalleryActivity;

import photo.viewer.PhotoPagerAdapter;

public final class ImageGalleryPageListener implements PhotoPagerAdapter.PrimaryItemCallback {

    public final ImageGalleryActivity activity;

    public ImageGalleryPageListener(ImageGalleryActivity imageGalleryActivity) {
        this.activity = imageGalleryActivity;
        imageGalleryActivity.images.size();
    }
}
