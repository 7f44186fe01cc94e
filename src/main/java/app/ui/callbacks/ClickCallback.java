/*
 * Callback for a click that carries no arguments.
 */
package app.ui.callbacks;

public interface ClickCallback {
    void onClick();
}
