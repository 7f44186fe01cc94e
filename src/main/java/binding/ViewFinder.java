package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups of the *_ViewBinding classes (id first, then the source view), handed on to
 * ButterKnife's runtime helpers.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View requireView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** Optional lookup: null when the layout has no such view. */
    public static View findView(int id, View source, String who) {
        return source.findViewById(id);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T asType(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** Casts the given view when it has the id, else looks the id up below it first. */
    public static <T> T findRequiredViewAsType(View view, int id, String who, Class<T> cls) {
        if (view.getId() != id) {
            view = Utils.findRequiredView(view, id, who);
        }
        return Utils.castView(view, id, who, cls);
    }
}
