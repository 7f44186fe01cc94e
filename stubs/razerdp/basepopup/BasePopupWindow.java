// Stand-in for BasePopup's BasePopupWindow: a full-window PopupWindow over the activity, holding a
// content view; short names as the callers use them (c = helper / findViewById, b = dismiss,
// f = back pressed, k = show).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** Dismiss listener. */
    public interface c_2 {
        void onDismiss();
    }

    /** settings */
    public final BasePopupHelper c = new BasePopupHelper();
    /** the activity context the popup shows over (null when not an activity) */
    public ContextWrapper d;
    /** runs once to install the content view */
    public Runnable l;
    protected final Context context;
    protected View contentView;
    private PopupWindow window;

    public BasePopupWindow(Context context) {
        this.context = context;
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        this.d = base instanceof Activity ? (ContextWrapper) base : null;
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    /** findViewById in the content view. */
    public View c(int id) {
        if (contentView == null && l != null) {
            l.run();
        }
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Shows the popup over the window of anchor (or of the activity when anchor is null). */
    public void k(View anchor, boolean positionMode) {
        // Here anchor only picks which window to cover and positionMode is ignored: the popup
        // always fills that window from 0,0. BasePopup instead places a popup shown with an anchor
        // view relative to that anchor.
        if (contentView == null && l != null) {
            l.run();
        }
        if (contentView == null) {
            return;
        }
        View root = anchor;
        if (root == null && d instanceof Activity) {
            root = ((Activity) d).getWindow().getDecorView();
        }
        if (root == null) {
            return;
        }
        FrameLayout container = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && c.hasFlag(BasePopupHelper.FLAG_BACK_PRESS_ENABLE)) {
                    return f();
                }
                return super.dispatchKeyEvent(event);
            }
        };
        if (c.w != null) {
            container.setBackground(c.w);
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (c.A != null) {
            lp.width = c.A.width;
            lp.height = c.A.height;
            lp.setMargins(c.A.leftMargin, c.A.topMargin, c.A.rightMargin, c.A.bottomMargin);
        }
        lp.gravity = c.t == 0 ? Gravity.CENTER : c.t;
        container.addView(contentView, lp);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c.hasFlag(BasePopupHelper.FLAG_OUTSIDE_DISMISS)) {
                    b();
                }
            }
        });
        window = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (c.q != null) {
                    c.q.onDismiss();
                }
            }
        });
        window.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
    }

    public void showPopupWindow() {
        k(null, false);
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /** dismiss */
    public void b() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    public void dismiss() {
        b();
    }

    /** Back pressed: dismisses; returns whether the event was used. */
    public boolean f() {
        b();
        return true;
    }
}
