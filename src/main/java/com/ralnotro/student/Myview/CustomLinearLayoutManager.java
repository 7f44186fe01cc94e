/*
 * A LinearLayoutManager that always reports it cannot scroll vertically, so the RecyclerView using
 * it never scrolls vertically.
 */
package com.ralnotro.student.Myview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

}
