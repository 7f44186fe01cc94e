/*
 * Combines the two drawables into a StateListDrawable that shows selected in the selected state
 * and normal otherwise.
 */
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a StateListDrawable from a normal drawable and one for the selected state.
 */
public class StateListDrawableBuilder {
    private Drawable normal;
    private Drawable selected;

    public StateListDrawableBuilder normal(Drawable drawable) {
        normal = drawable;
        return this;
    }

    public StateListDrawableBuilder selected(Drawable drawable) {
        selected = drawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable drawable = new StateListDrawable();
        // Selected must be added first, because a state list takes the first matching entry and
        // the empty state set of normal matches every state.
        if (selected != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        }
        if (normal != null) {
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }
}
