package binding;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener of the *_ViewBinding classes: ButterKnife's debouncing listener. */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
