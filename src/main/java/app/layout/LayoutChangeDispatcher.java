package app.layout;

// SKELETON
public class LayoutChangeDispatcher {
}
