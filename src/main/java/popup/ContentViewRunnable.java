package popup;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/** Installs the inflated content view in its popup; the popup runs it once it has a context. */
public final class ContentViewRunnable implements Runnable {
    public final BasePopupWindow popup;
    public final View contentView;

    public ContentViewRunnable(BasePopupWindow popup, View contentView) {
        this.popup = popup;
        this.contentView = contentView;
    }

    @Override
    public void run() {
        popup.setContentView(contentView);
        // Installed once; later lookups use the view directly.
        if (popup.l == this) {
            popup.l = null;
        }
    }
}
