package binding;

/** Click listener of the *_ViewBinding classes: ButterKnife's debouncing listener. */
public abstract class BindingClickListener extends DebouncingClickListener {
}
