/*
 * Adds a per-instance lookup cache and more setters to Query: background, text colour, Glide image
 * loading, bitmaps and a stream of clicks. id() checks the cache before it searches the container
 * and stores what it found, so repeated lookups of the same id skip findViewById. clearRefCache
 * must be called if the container's children are replaced, or stale views keep being returned.
 * Unlike Query's setters, both background methods and clicks() assume a target exists.
 */
package com.baijiayun.bjyutils.query;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.glide.Glide;

import io.reactivex.Observable;

@Deprecated
public class QueryPlus extends Query {

    /**
     * Keyed by view id. A stored null reads the same as a missing entry, so an id that was not
     * found is searched again on every call.
     */
    private SparseArray<View> viewRefCache = new SparseArray<>();

    private QueryPlus(View view) {
        super(view);
    }

    public static QueryPlus with(View container) {
        return new QueryPlus(container);
    }

    public QueryPlus background(int color) {
        // No null check: calling this before id(), or after an id that was not found, throws
        // NullPointerException.
        view.setBackgroundColor(color);

        return this;
    }

    public QueryPlus background(Drawable drawable) {
        view.setBackground(drawable);

        return this;
    }

    /**
     * Throws instead of doing nothing, because there is no view to attach a listener to.
     */
    public Observable<Integer> clicks() {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        return UtilsKt.clicks(view);
    }

    public QueryPlus image(Context cxt, String url) {
        if (view instanceof ImageView) {
            // Glide loads the url into the ImageView, tied to the given context.
            Glide.with(cxt).load(url).into((ImageView)view);
        }

        return this;
    }


    public QueryPlus setBitmap (Bitmap bitmap) {
        if (view != null && view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        }

        return this;
    }
   /**
    * Takes a colour value, such as ARGB, directly; textColor below instead treats its argument as
    * a colour resource id.
    */
   public QueryPlus setTextColor (int color) {
        if (view != null && view instanceof TextView && contentView().getContext() != null) {
            ((TextView) view).setTextColor(color);
        }

        return this;
    }

    public QueryPlus textColor(int color) {
        if (view != null && view instanceof TextView && contentView().getContext() != null) {
            ((TextView) view).setTextColor(contentView().getContext().getColor(color));
        }

        return this;
    }

    @Override
    public QueryPlus id(int id) {
        // views already looked up are served from the cache
        View viewCache = viewRefCache.get(id);

        if (viewCache == null) {
            super.id(id);

            // Stores whatever Query.id found, including null.
            viewRefCache.put(id, view());
        } else {
            // A cache hit sets the target without searching, so a view removed from the container
            // can still be returned.
            this.view = viewCache;
        }

        return this;
    }

    @Override
    public QueryPlus text(CharSequence text) {
        // The cast holds because Query.text returns this, and this is a QueryPlus.
        return (QueryPlus) super.text(text);
    }

    @Override
    public QueryPlus text(int resId) {
        if (view != null && view instanceof TextView && contentView().getContext() != null) {
            ((TextView) view).setText(contentView().getContext().getString(resId));
        }

        return this;
    }

    public void clearRefCache () {
        viewRefCache.clear();
    }
}
