package watcher;

import android.view.View;

/** Reports a search box's focus changes to a Listener. */
public final class FocusWatcher implements View.OnFocusChangeListener {

    /** Told when the watched search box gains or loses focus. */
    public interface Listener {
        void onSearchFocusGained();

        void onSearchFocusLost();
    }

    public final Listener listener;

    public FocusWatcher(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            listener.onSearchFocusGained();
        } else {
            listener.onSearchFocusLost();
        }
    }
}
