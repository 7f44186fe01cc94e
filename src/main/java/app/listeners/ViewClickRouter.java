package app.listeners;

import android.view.View;

/** Click source of a screen, handled by ClickDispatcher. */
public final class ViewClickRouter implements View.OnClickListener {
    public final ClickDispatcher delegate;

    public ViewClickRouter(Object target, int kind) {
        this.delegate = new ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
