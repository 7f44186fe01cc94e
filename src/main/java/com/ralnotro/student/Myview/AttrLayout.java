package com.ralnotro.student.Myview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the spec (attribute) list in the SKU dialog: a vertical list that does not
 * scroll by itself, the dialog's own content scrolls instead.
 */
public class AttrLayout extends LinearLayoutManager {

    public AttrLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
