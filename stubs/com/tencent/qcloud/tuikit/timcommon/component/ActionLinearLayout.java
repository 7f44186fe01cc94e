// Stand-in for the Tencent IM UI kit (kit core not served): shared base of the kit's profile and
// chat layouts here. It keeps the switches and texts the kit's click handlers set and tells a
// listener of each action, named after the kit handler that ran.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.Map;

public class ActionLinearLayout extends LinearLayout {
    /** Told of each handler that ran, with its value (a View, a Boolean, a String ...). */
    public interface OnActionListener {
        void onAction(String action, Object value);
    }

    private final Map<String, Object> values = new HashMap<>();
    private OnActionListener actionListener;
    private String lastAction;

    public ActionLinearLayout(Context context) {
        this(context, null);
    }

    public ActionLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    public Object getValue(String action) {
        return values.get(action);
    }

    public String getLastAction() {
        return lastAction;
    }

    /** Records value under action and tells the listener. */
    public void perform(String action, Object value) {
        lastAction = action;
        if (!(value instanceof View)) {
            values.put(action, value);
        }
        if (actionListener != null) {
            actionListener.onAction(action, value);
        }
    }

    /** The nearest layout of type type holding view, or null. */
    public static <T extends ActionLinearLayout> T find(View view, Class<T> type) {
        ViewParent p = view == null ? null : view.getParent();
        while (p != null) {
            if (type.isInstance(p)) {
                return type.cast(p);
            }
            p = p.getParent();
        }
        return null;
    }
}
