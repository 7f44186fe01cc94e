/*
 * Closes the photo viewer on a click by sending a back press to the adapter's activity, then
 * replacing its exit transition with fade-in and fade-out animations.
 */
package photo.viewer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ralnotro.student.R;

public final class ImageCloseListener implements View.OnClickListener {
    public final PhotoPagerAdapter pager;

    public ImageCloseListener(final PhotoPagerAdapter pager) {
        super();
        this.pager = pager;
    }

    @Override
    public void onClick(final View view) {
        final PhotoPagerAdapter adapter = this.pager;
        final Context context = adapter.context;
        // Nothing happens when the context is not an Activity or the activity is already
        // finishing.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
            }
        }
    }
}
