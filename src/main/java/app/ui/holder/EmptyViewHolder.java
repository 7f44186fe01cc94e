/*
 * Holder for a row with no child views to cache; it only wraps the item view.
 */
package app.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
