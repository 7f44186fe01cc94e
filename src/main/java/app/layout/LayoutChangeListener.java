package app.layout;

// SKELETON
public class LayoutChangeListener {
}
