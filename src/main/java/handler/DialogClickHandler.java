package handler;

import android.view.View;

import app.ui.click.ClickDispatcher;

/** The splash screen's name for the app's click dispatcher: each click is handed to it. */
public final class DialogClickHandler implements View.OnClickListener {
    public final ClickDispatcher dispatcher;

    public DialogClickHandler(int kind, Object target, Object arg) {
        this.dispatcher = new ClickDispatcher(kind, target, arg);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
