package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflating item layouts with the context of the view they go into. */
public final class LayoutHelper {

    private LayoutHelper() {
    }

    /** Inflates layoutRes with contextView's context; attached to root only when attach is set. */
    public static View inflate(View contextView, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutRes, root, attach);
    }
}
