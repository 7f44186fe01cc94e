package app.selector;

import android.view.View;

/** Told when a preview page's photo view is tapped at (x, y). */
public interface SelectorListener {
    void onViewTap(View view, float x, float y);
}
