package app.model.page;

/**
 * A refresh layout as handed to refresh and load-more listeners (the layout that fired). Callers
 * only pass it on to the screen that owns the layout.
 */
public interface i_2 {
}
