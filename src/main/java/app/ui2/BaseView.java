package app.ui2;

/** A screen that is told when its views are ready. */
public interface BaseView {
    void onViewReady();
}
