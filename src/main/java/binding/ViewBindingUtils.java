package binding;

import android.view.View;

/** View lookups of the *_ViewBinding classes, as in ViewFinder. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findRequiredView(int id, View source, String who) {
        return ViewFinder.findRequiredView(id, source, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return ViewFinder.castView(view, id, who, cls);
    }
}
