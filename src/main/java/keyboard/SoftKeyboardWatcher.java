package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window for the soft keyboard: when the visible height shrinks by more
 * than a quarter of the screen the keyboard counts as shown. The listener hears each change.
 */
public final class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public OnKeyboardListener listener;
    public boolean keyboardShown;

    public SoftKeyboardWatcher(Activity activity) {
        this.rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        if (screenHeight <= 0) {
            return;
        }
        boolean shown = screenHeight - visible.height() > screenHeight / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (listener != null) {
            if (shown) {
                listener.onKeyboardShown();
            } else {
                listener.onKeyboardHidden();
            }
        }
    }

    /** Told when the soft keyboard appears or goes away. */
    public interface OnKeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
