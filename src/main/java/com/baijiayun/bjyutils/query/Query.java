/*
 * Wraps a container view and lets callers pick one child by id, then act on it through chained
 * calls. id() stores the found child as the current target, and each setter that follows works on
 * that target only. Setters quietly do nothing when there is no target or when it is the wrong
 * widget type, so a missing id never throws here. check and setSelected return void and end a
 * chain.
 */
package com.baijiayun.bjyutils.query;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * view的扩展
 */
@Deprecated
public class Query {

    /**
     * Current target, set only by id(); null before the first id() call or when the id was not
     * found. It is protected so subclasses can use it.
     */
    protected View view;
    private final View contentView;

    public Query(View view) {
        this.contentView = view;
    }

    public static Query with(View container) {
        return new Query(container);
    }

    public View contentView() {
        return contentView;
    }

    public Query id(int id) {
        // Each call replaces the target. An unknown id leaves it null, which turns the later
        // setters into no-ops.
        this.view = contentView.findViewById(id);
        return this;
    }

    /**
     * The cast is not checked here, because T is inferred at the call site; a wrong type shows up
     * as ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T view() {
        return (T) view;
    }


    /**
     * Acts only on CompoundButton targets; null fails the instanceof test too.
     */
    public void check(boolean checked) {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
    }


    public Query clicked(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }


    public Query enable(boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
        return this;
    }


    public Query gone() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }


    public Query image(int resId) {
        // Only ImageView targets are changed; other views and null are ignored.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }


    public Query invisible() {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        return this;
    }


    public void setSelected(boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }


    public Query text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }


    public Query visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }


    public Query visible() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public Query text(int resId) {
        // Passes the resource id to TextView, which resolves the string itself.
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }
}
