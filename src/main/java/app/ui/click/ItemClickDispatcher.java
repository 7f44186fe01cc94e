package app.ui.click;

import android.view.View;

/** Click source of a list row, handled by ClickDispatcher. */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final ClickDispatcher delegate;

    public ItemClickDispatcher(int kind, Object target, Object arg) {
        this.delegate = new ClickDispatcher(kind, target, arg);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
