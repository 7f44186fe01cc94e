package app.ui.decoration;

// SKELETON
public interface ItemDecoration {
}
