package app.ui2;

// SKELETON
public interface BaseView {
}
