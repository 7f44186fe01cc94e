package a3;

import android.view.View;

import binding.ViewFinder;

/** Short names of the view lookups: b finds a required view, a casts it. */
public final class d_2 {
    private d_2() {
    }

    public static View b(int id, View source, String who) {
        return ViewFinder.findRequiredView(id, source, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return ViewFinder.castView(view, id, who, cls);
    }
}
