package app.dialog;

import android.widget.PopupWindow;

/** The pop-up a screen shows below its title bar (e.g. the font size choice). */
public class FontSizePopupWindow extends PopupWindow {
    public FontSizePopupWindow() {
        super();
    }
}
