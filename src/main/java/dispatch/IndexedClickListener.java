package dispatch;

import android.view.View;

/** Click source of a screen; the branches live in the app's dispatchers (kind 9 in TaggedClickListener, the rest in app.dispatch3.ClickDispatcher). */
public final class IndexedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public IndexedClickListener(Object target, int kind) {
        this.delegate = kind == 9 ? new ui.listeners.TaggedClickListener(target, kind) : new app.dispatch3.ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
