package app.dialog;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Shows the placeholder view when the image load fails and hides it once the image is ready.
 */
public final class PlaceholderLoadListener implements g8.d_2 {
    public final View placeholderView;

    public PlaceholderLoadListener(View placeholderView) {
        this.placeholderView = placeholderView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, h8.j_2 target, boolean b) {
        placeholderView.setVisibility(View.VISIBLE);
        // Returns false in both callbacks so the event is not consumed here.
        return false;
    }

    @Override
    public boolean onResourceReady(Object drawable, Object o, h8.j_2 target, DataSource dataSource, boolean b) {
        placeholderView.setVisibility(View.GONE);
        return false;
    }
}
