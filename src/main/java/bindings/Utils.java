package bindings;

import android.view.View;

import binding.ViewFinder;

/** View lookups of the *_ViewBinding classes, as in binding.ViewFinder. */
public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(int id, View source, String who) {
        return ViewFinder.findRequiredView(id, source, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return ViewFinder.castView(view, id, who, cls);
    }
}
