package app.layout;

// SKELETON
public class LayoutHelper {
}
