// Stand-in for BasePopup's BasePopupHelper: the popup's settings, in the short field names the
// callers use (t = gravity, A = margins, w = background, n = outside-touch dismiss, q = dismiss listener).
package razerdp.basepopup;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class BasePopupHelper {
    /** Flag: dismiss on outside touch. */
    public static final int FLAG_OUTSIDE_DISMISS = 1;
    /** Flag: back key dismisses. */
    public static final int FLAG_BACK_PRESS_ENABLE = 2;

    /** popup gravity */
    public int t;
    /** content margins */
    public ViewGroup.MarginLayoutParams A;
    /** background behind the content */
    public Drawable w;
    /** whether the background blocks the window below */
    public boolean n;
    /** dismiss listener */
    public BasePopupWindow.c_2 q;
    /** flags set through l */
    public int flags = FLAG_OUTSIDE_DISMISS | FLAG_BACK_PRESS_ENABLE;

    /** Sets (enable) or clears a flag. */
    public void l(int flag, boolean enable) {
        if (enable) {
            flags |= flag;
        } else {
            flags &= ~flag;
        }
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }
}
