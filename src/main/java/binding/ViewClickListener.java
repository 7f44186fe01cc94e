package binding;

import android.view.View;

/** Debouncing click listener whose click method is onViewClick(View). */
public abstract class ViewClickListener extends DebouncingClickListener {
    public abstract void onViewClick(View view);

    @Override
    public void doClick(View view) {
        onViewClick(view);
    }
}
