/*
 * Closes the image gallery on click and replaces the default exit animation with an alpha fade in
 * and fade out. overridePendingTransition has to follow finish for the fade to apply to this exit.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.ralnotro.student.Activity.ImageGalleryActivity;
import com.ralnotro.student.R;

public final class ImageGalleryCloseListener implements View.OnClickListener {

    public final ImageGalleryActivity activity;

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
        activity.overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
    }

    public ImageGalleryCloseListener(ImageGalleryActivity imageGalleryActivity) {
        this.activity = imageGalleryActivity;
    }
}
