package a3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debouncing click listener whose click method is named a(View). */
public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
