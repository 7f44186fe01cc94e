package app.ui.callbacks2;

/** Scroll behaviour whose state a scroll listener follows. */
public interface ScrollStateBase {
}
