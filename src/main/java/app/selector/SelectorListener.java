package app.selector;

// SKELETON
public interface SelectorListener {
}
