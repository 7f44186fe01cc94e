package app.ui.callbacks;

/** Listener of the capture bar's cancel/confirm buttons, set on CaptureLayout.b. */
public interface e_2 {
}
