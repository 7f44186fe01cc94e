package dispatch;

import android.view.View;

/** Click source of a screen, handled by app.dispatch3.ClickDispatcher. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public ViewClickDispatcher(Object target, int kind) {
        this.delegate = new app.dispatch3.ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
