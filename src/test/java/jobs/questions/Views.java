package jobs.questions;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The views of a type under a root, in layout order. */
final class Views {
    private Views() {
    }

    /**
     * Taps a view bound with ButterKnife's @OnClick. Its debouncing listener re-enables clicks
     * through a Handler made on the first test's main looper, which later tests never run, so the
     * flag is set back as that post would.
     */
    static void click(View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    /** The text of the latest toast: a plain one, or the message view of the app's styled toast. */
    static String toast() {
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (plain != null && !plain.isEmpty()) {
            return plain;
        }
        View view = latest.getView();
        List<android.widget.TextView> texts = view == null ? new ArrayList<>() : all(view, android.widget.TextView.class, false);
        return texts.isEmpty() ? plain : texts.get(0).getText().toString();
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        return all(root, type, true);
    }

    static <T extends View> List<T> all(View root, Class<T> type, boolean shownOnly) {
        List<T> out = new ArrayList<>();
        collect(root, type, out, shownOnly);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out, boolean shownOnly) {
        if (type.isInstance(view) && (!shownOnly || view.isShown())) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out, shownOnly);
            }
        }
    }
}
