/*
 * Passes each click on to a ClickDispatcher built from kind, target and arg, so a screen hands
 * over three values instead of a listener.
 */
package clicks;

import android.view.View;

/** Click source of a screen, handled by app.ui.click.ClickDispatcher. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public ViewClickDispatcher(int kind, Object target, Object arg) {
        this.delegate = new app.ui.click.ClickDispatcher(kind, target, arg);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
