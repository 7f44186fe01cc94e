/*
 * Glide request listener that shows the given placeholder view when a load fails and hides it once
 * the image is ready.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PlaceholderLoadListener implements RequestListener {
    public final View placeholderView;

    public PlaceholderLoadListener(View placeholderView) {
        this.placeholderView = placeholderView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
        placeholderView.setVisibility(View.VISIBLE);
        // Both callbacks return false, so Glide still applies its normal result to the target;
        // this listener only toggles the placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object drawable, Object o, Target target, DataSource dataSource, boolean b) {
        placeholderView.setVisibility(View.GONE);
        return false;
    }
}
